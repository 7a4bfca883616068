/*
 * Runs the card screen of a round in landscape. It observes the card view model's events and feeds
 * rotation-vector readings to an OrientationListener while the fragment is resumed. The back
 * button goes through a callback tied to the view lifecycle. A NavigateBack event opens a
 * return-home popup that cannot be cancelled. An OnDone event shows the end reason, then navigates
 * to the result screen with the round's counts and words plus the view model's duration, earlier
 * round results and category.
 */
package com.landara.tellme.ui.card

import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.core.content.ContextCompat
import app.common.FragmentBackPressedCallback as CardBackCallback
import app.navigation.NavigationUtils
import card.nav.BaseCardFragment
import card.nav.CardToResultDirections
import card.nav.DialogClickListener
import card.nav.NavEvent
import card.nav.NavigateBack
import card.nav.OnDone
import card.nav.OrientationListener
import app.ui.UiUtils
import com.landara.tellme.R
import com.landara.tellme.data.model.result.ResultModel
import com.landara.tellme.databinding.FragmentCardBinding
import com.landara.tellme.databinding.PopupReturnHomeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardFragment : BaseCardFragment<CardViewModel, FragmentCardBinding>() {
    var sensorManager: SensorManager? = null
    var gyroscope: Sensor? = null
    @JvmField var rotationValues: FloatArray? = null
    var rotationVectorSensor: Sensor? = null
    var orientationListener: OrientationListener? = null

    override fun getLayoutId(): Int = R.layout.fragment_card
    override fun getViewModelClass() = CardViewModel::class.java

    override fun initContent() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        with(viewModel) {
            UiUtils.observeEvent(this@CardFragment, events, this@CardFragment::onCardViewEvent)
        }

        rotationValues = FloatArray(3)
        sensorManager =
            requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        gyroscope = sensorManager?.getDefaultSensor(Sensor.TYPE_GYROSCOPE)

        // getDefaultSensor returns null when the device has no rotation-vector sensor.
        rotationVectorSensor =
            sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)

        orientationListener = OrientationListener(this)

        sensorManager?.registerListener(
            orientationListener,
            rotationVectorSensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )

        // The callback is tied to viewLifecycleOwner, so it is removed when the fragment's view is
        // destroyed and cannot outlive this screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            CardBackCallback(this, 2)
        )
    }

    override fun onResume() {
        super.onResume()
        // The listener is registered here and removed in onPause, so orientation readings only
        // arrive while the screen is in the foreground.
        sensorManager?.registerListener(
            orientationListener,
            rotationVectorSensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )

        // A default card background is loaded only when none is set. setBackground posts the
        // value, so it reaches background.value later on the main thread, not at once.
        viewModel.background.value ?: with(requireContext()) {
            val drawable =
                ContextCompat.getDrawable(this, R.drawable.ic_question_card_background)

            drawable?.let { viewModel.setBackground(it) }
        }
    }

    override fun onPause() {
        super.onPause()
        sensorManager?.unregisterListener(orientationListener)
    }

    /**
     * NavigateBack pauses the round behind the return-home popup: main menu leaves, cancel resumes
     * the timer. OnDone shows why the round ended and goes to its result.
     */
    fun onCardViewEvent(event: NavEvent) {
        when (event) {
            is NavigateBack -> {
                val dialog = Dialog(requireContext())
                val returnHomeDialogBinding = PopupReturnHomeBinding.inflate(layoutInflater)
                dialog.setContentView(returnHomeDialogBinding.root)
                // The dialog cannot be cancelled, so back or an outside tap cannot dismiss it;
                // only its two buttons close it.
                dialog.setCancelable(false)

                returnHomeDialogBinding.mainMenuButton.setOnClickListener(DialogClickListener(dialog, this, 0))

                returnHomeDialogBinding.cancelButton.setOnClickListener(DialogClickListener(dialog, this, 1))

                dialog.show()
            }
            is OnDone -> {
                // The end reason arrives as a string resource id in the event and is shown in the
                // word text before the screen is left.
                viewBinding.wordTV.text = getString(event.reasonString)
                navigateToResult(
                    event.correctCount,
                    event.wrongCount,
                    event.resultWords,
                    event.currentRound,
                    event.selectedRound
                )
            }
        }
    }

    /**
     * Builds the result screen's arguments from one round's outcome and the view model's game
     * settings. OnDone passes its wrongCount in as skippedCount, and the result list is turned
     * into an array for the navigation arguments.
     */
    fun navigateToResult(
        correctCount: Int,
        skippedCount: Int,
        results: ArrayList<ResultModel>,
        currentRound: Int,
        selectedRound: Int
    ) {
        NavigationUtils.navigate(
            this@CardFragment,
            CardToResultDirections(
                correctCount,
                skippedCount,
                results.toTypedArray(),
                currentRound,
                selectedRound,
                viewModel.durationMillis,
                viewModel.roundResults,
                viewModel.categoryId,
                viewModel.categoryName
            )
        )
    }
}
