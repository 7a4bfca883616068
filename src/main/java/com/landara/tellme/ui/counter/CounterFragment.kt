/*
 * Shows the "be ready" countdown before a round, in forced landscape. The countdown timer runs
 * only while the fragment is resumed: it is cancelled in onPause and recreated from the start in
 * onResume, so leaving and returning restarts the count.
 */
package com.landara.tellme.ui.counter

import android.content.pm.ActivityInfo
import android.os.CountDownTimer
import app.counter.CounterCountdownTimer
import app.counter.BaseCounterFragment
import com.landara.tellme.R
import com.landara.tellme.databinding.FragmentCounterBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CounterFragment : BaseCounterFragment<CounterViewModel, FragmentCounterBinding>() {
    companion object {
        const val ZERO = 0
    }

    var timer: CountDownTimer? = null
    @JvmField var timerSecondary: CountDownTimer? = null


    override fun onPause() {
        timer?.cancel()
        timerSecondary?.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Mevcut timerları iptal et
        timer?.cancel()
        // Cancelling first keeps a resume without a matching pause from leaving the old timer
        // running alongside the new one.
        timerSecondary?.cancel()

        // start returns the timer itself, which is kept so that onPause can cancel it.
        timer = CounterCountdownTimer(this, 1).start()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_counter
    }

    override fun getViewModelClass(): Class<*> {
        return CounterViewModel::class.java
    }

    override fun initContent() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        viewBinding.counterTV.text = getString(R.string.be_ready)
    }
}
