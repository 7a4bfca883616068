/*
 * Turns rotation vector sensor readings into device angles and uses the pitch as a tilt gesture
 * for the card game. Each reading writes azimuth, pitch and roll in degrees into the fragment's
 * rotationValues. Then, unless no words are left, tilting to 45 degrees or more records the
 * current word as passed, and tilting to -30 or less records it as correct. The view model's
 * timerRunning flag acts as a latch: recording an answer cancels the countdown and sets the flag,
 * and a later reading between the two thresholds calls nextQuestion.
 */
package card.nav;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.CountDownTimer;

import androidx.core.content.ContextCompat;

import event.UiEvent;
import app.ui.CorrectState;
import app.ui.PassState;
import app.ui.QuestionState;
import kotlin.jvm.internal.Intrinsics;

import com.landara.tellme.R;
import com.landara.tellme.data.model.result.ResultModel;
import com.landara.tellme.ui.card.CardFragment;
import com.landara.tellme.ui.card.CardViewModel;

public final class OrientationListener implements SensorEventListener {

    public final CardFragment fragment;
    public OrientationListener(CardFragment fragmentArg) {
        fragment = fragmentArg;
    }

    @Override
    public final void onAccuracyChanged(final Sensor sensor, final int accuracy) {
        Intrinsics.checkNotNullParameter(sensor, "sensor");
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        Intrinsics.checkNotNullParameter(sensorEvent, "sensorEvent");

        // 4x4 matrices are used; getRotationMatrixFromVector and remapCoordinateSystem accept
        // 16-element arrays as well as 9-element ones.
        float[] rotationMatrix = new float[16];
        SensorManager.getRotationMatrixFromVector(rotationMatrix, sensorEvent.values);
        float[] remappedMatrix = new float[16];
        // Mapping the device Y axis onto world Z gives a pitch suited to a phone held upright.
        SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Z, remappedMatrix);

        float[] orientation = fragment.rotationValues;
        if (orientation == null) Intrinsics.throwUninitializedPropertyAccessException("orientations");

        // getOrientation writes azimuth, pitch and roll in radians straight into the fragment's
        // array, which must already exist.
        SensorManager.getOrientation(remappedMatrix, orientation);

        int index = 0;

        // Converts all three entries to degrees in place, so the thresholds below are in degrees.
        for (int count = 3; index < count; ++index) {
            float[] values = fragment.rotationValues;
            if (values == null) Intrinsics.throwUninitializedPropertyAccessException("orientations");
            values[index] = (float) Math.toDegrees((double) values[index]);
        }

        // Angles are still refreshed after the words run out; only the gesture handling stops.
        if (fragment.getViewModel().noWordsLeft) return;

        float[] angles = fragment.rotationValues;
        if (angles == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orientations");
        }

        // the pitch angle decides between pass, correct and back to the question
        int pitch = (int) angles[1];
        if (pitch >= 45) {
            // Once an answer is latched or the session is finished, further pass readings are
            // ignored.
            if (fragment.getViewModel().timerRunning || fragment.getViewModel().finished) return;

            CardViewModel questionModel = fragment.getViewModel();
            String passText = fragment.getString(R.string.pass_answer);
            Intrinsics.checkNotNullExpressionValue(passText, "getString(...)");
            questionModel.question.postValue(passText);

            Context passContext = fragment.requireContext();
            Drawable passBackground = ContextCompat.getDrawable(passContext, R.drawable.ic_pass_background);
            if (passBackground != null) {
                fragment.getViewModel().background.setValue(passBackground);
            }

            fragment.getViewModel().event.setValue(new UiEvent<>(PassState.INSTANCE));
            fragment.getViewModel().event.setValue(new UiEvent<>(QuestionState.INSTANCE));

            CardViewModel passModel = fragment.getViewModel();
            // Latches the answer: cancels the countdown, sets timerRunning, logs the word with its
            // colour string and a true flag, and counts a skip.
            if (!passModel.timerRunning) {
                CountDownTimer timer = passModel.timer;
                if (timer != null) {
                    timer.cancel();
                }
                passModel.timerRunning = true;
                passModel.resultWords.add(new ResultModel(passModel.currentWord, "#5F5F5F", true));
                passModel.skippedCount++;
            }
        } else if (pitch <= -30) {
            // Same guard as the pass branch, so after an answer is latched no further answer is
            // recorded until timerRunning is cleared again.
            if (fragment.getViewModel().timerRunning || fragment.getViewModel().finished) {
                return;
            }

            CardViewModel questionModel = fragment.getViewModel();
            String correctText = fragment.getString(R.string.correct_answer);
            Intrinsics.checkNotNullExpressionValue(correctText, "getString(...)");
            questionModel.question.postValue(correctText);

            Context correctContext = fragment.requireContext();
            Drawable correctBackground = ContextCompat.getDrawable(correctContext, R.drawable.ic_correct_background);
            if (correctBackground != null) {
                fragment.getViewModel().background.setValue(correctBackground);
            }

            fragment.getViewModel().event.setValue(new UiEvent<>(CorrectState.INSTANCE));
            fragment.getViewModel().event.setValue(new UiEvent<>(QuestionState.INSTANCE));

            CardViewModel correctModel = fragment.getViewModel();
            if (!correctModel.timerRunning) {
                CountDownTimer timer = correctModel.timer;
                if (timer != null) {
                    timer.cancel();
                }
                correctModel.timerRunning = true;
                // The correct answer is logged with the false flag and raises correctCount instead
                // of skippedCount.
                correctModel.resultWords.add(new ResultModel(correctModel.currentWord, "#ED6C1D", false));
                correctModel.correctCount++;
            }
        } else {
            // In the neutral band a reading acts only when an answer is latched and the session is
            // not finished; otherwise holding the phone level does nothing. For example, tilting
            // to 50 records a pass, and coming back to 10 restores the question background and
            // calls nextQuestion.
            if (!(pitch > -30 &&
                    pitch < 45 &&
                    fragment.getViewModel().timerRunning &&
                    !fragment.getViewModel().finished)) {
                return;
            }

            Context questionContext = fragment.requireContext();
            Drawable questionBackground = ContextCompat.getDrawable(questionContext, R.drawable.ic_question_card_background);
            if (questionBackground != null) {
                fragment.getViewModel().background.setValue(questionBackground);
            }
            fragment.getViewModel().nextQuestion();
        }
    }
}
