package com.landara.tellme.ui.card

import android.content.Context
import android.content.pm.ActivityInfo
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.core.content.ContextCompat
import callback.CardBackCallback
import card.BaseHiltFragment
import card.nav.CardToResultDirections
import card.nav.OrientationListener
import com.bumptech.glide.d_2
import com.landara.tellme.R
import com.landara.tellme.data.model.result.ResultModel
import com.landara.tellme.databinding.FragmentCardBinding
import dagger.hilt.android.AndroidEntryPoint
import navigation.NavigationUtils

@AndroidEntryPoint
class CardFragment : BaseHiltFragment<CardViewModel, FragmentCardBinding>() {
    var sensorManager: SensorManager? = null
    var gyroscope: Sensor? = null
    var rotationValues: FloatArray? = null

    override fun getLayoutId(): Int = R.layout.fragment_card
    override fun getViewModelClass() = CardViewModel::class.java

    override fun initContent() {
        // The card screen is forced to landscape each time its content is set up.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        with(viewModel) {
            d_2.B(this@CardFragment, events, this@CardFragment::onCardViewEvent)
        }

        rotationValues = FloatArray(3)
        sensorManager =
            requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Null on devices without a gyroscope.
        gyroscope = sensorManager?.getDefaultSensor(Sensor.TYPE_GYROSCOPE)

        val rotationVectorSensor =
            sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)

        val orientationListener = OrientationListener(this)

        sensorManager?.registerListener(
            orientationListener,
            rotationVectorSensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )

        // Bound to viewLifecycleOwner, so the back callback is removed with the view and does not
        // pile up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            CardBackCallback(this, 2)
        )
    }

    override fun onResume() {
        super.onResume()
        sensorManager?.registerListener(null, gyroscope, SensorManager.SENSOR_DELAY_NORMAL)

        // The default card background is loaded only when none is set yet, so a background already
        // chosen survives pause and resume.
        viewModel.background.value ?: with(requireContext()) {
            val drawable =
                ContextCompat.getDrawable(this, R.drawable.ic_question_card_background)

            drawable?.let { viewModel.setBackground(it) }
        }
    }

    override fun onPause() {
        super.onPause()
        sensorManager?.unregisterListener(null as SensorEventListener?)
    }

    /**
     * Results travel as an array; duration, round history, category id and name are forwarded from
     * this screen's own arguments.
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
                viewModel.itemId,
                viewModel.categoryName
            )
        )
    }
}
