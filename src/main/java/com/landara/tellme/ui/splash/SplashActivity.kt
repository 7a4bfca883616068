/*
 * Shows the splash screen and turns events from the injected SplashControl into navigation, alert
 * dialogs or an inline maintenance panel. initViews first launches collection of the control's
 * sharedFlow, then posts the control's start call to the main thread. Every button wired here
 * either calls back into the control through start or onPositiveClick, or finishes the activity.
 */
package com.landara.tellme.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import base.BaseActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.landara.tellme.R
import com.landara.tellme.databinding.ActivitySplashBinding
import com.landara.tellme.ui.game.GameActivity
import javax.inject.Inject
import splashconfig.DialogEvent
import splashconfig.LoadedEvent
import splashconfig.MaintenanceErrorEvent
import splashconfig.MaintenanceEvent
import splashconfig.NoInternetEvent
import splashconfig.ProceedEvent
import control.SplashControl
import splashconfig.SplashControlViewEvent
import app.ui.BaseViewModel

@SuppressLint("CustomSplashScreen")
class SplashActivity:BaseActivity(1) {
    companion object {
        const val NO_FLAGS = 0
    }
    @Inject lateinit var splashControl: SplashControl
    override fun getViewModelClass(): Class<out BaseViewModel> = SplashViewModel::class.java

    override fun initViews() {
        lifecycleScope.launchWhenStarted {
            splashControl.sharedFlow.collect { event ->
                onSplashControlViewEvent(event)
            }
        }
        // Posting start() to the main looper defers it until after initViews returns and the
        // collector above has been launched, rather than starting the control synchronously.
        Handler(Looper.getMainLooper()).postDelayed({
            splashControl.start()
        }, 1)
    }

    override fun getBindingClass(): Class<out ViewBinding?> {
        return ActivitySplashBinding::class.java
    }

    fun onSplashControlViewEvent(event: SplashControlViewEvent) {
        when(event) {
            // Both events take the same route: open GameActivity and finish this one so Back does
            // not return to the splash.
            ProceedEvent, LoadedEvent -> {
                startActivity(Intent(this, GameActivity::class.java))
                finish()
            }
            NoInternetEvent -> {
                MaterialAlertDialogBuilder(this).apply {
                    setTitle(getString(R.string.warning))
                    setMessage(getString(R.string.no_internet))
                    setPositiveButton(getString(R.string.try_again)) { _, _ -> splashControl.start() }
                    setNegativeButton(getString(R.string.cancel_gen)) { _, _ -> finish() }
                    create().show()
                }
            }
            is DialogEvent -> {
                MaterialAlertDialogBuilder(this).apply {
                    val info = event.info
                    // this@SplashActivity is needed because inside apply the bare this is the
                    // dialog builder, and each text is resolved against the activity.
                    setTitle(info.title.resolve(this@SplashActivity))
                    setMessage(info.message.resolve(this@SplashActivity))
                    // Not cancelable, so the user must pick a button: positive hands the same
                    // event back to the control, negative closes the screen.
                    setCancelable(false)
                    setPositiveButton(info.positiveText.resolve(this@SplashActivity)) { _, _ -> splashControl.onPositiveClick(event) }
                    setNegativeButton(info.negativeText.resolve(this@SplashActivity)) { _, _ -> finish() }
                    create().show()
                }
            }
            is MaintenanceErrorEvent -> {
                MaterialAlertDialogBuilder(this).apply {
                    val info = event.info
                    setTitle(info.title.resolve(this@SplashActivity))
                    setMessage(info.message.resolve(this@SplashActivity))
                    setCancelable(false)
                    // With only a positive button and setCancelable(false), the control's
                    // onPositiveClick is the single way out of this dialog.
                    setPositiveButton(info.positiveText.resolve(this@SplashActivity)) { _, _ -> splashControl.onPositiveClick(event) }
                    create().show()
                }
            }
            is MaintenanceEvent -> {
                (binding as ActivitySplashBinding).apply {
                    maintenanceLayout.visibility = View.VISIBLE
                    val info = event.info
                    maintenanceTitle.text = info.title.resolve(this@SplashActivity)
                    maintenanceDetail.text = info.message.resolve(this@SplashActivity)
                    maintenanceButton.apply {
                        // When showButton is false the button is GONE but still gets its text and
                        // a listener that closes the activity.
                        visibility = if (info.showButton)
                            View.VISIBLE
                        else
                            View.GONE
                        text = info.buttonText.resolve(this@SplashActivity)
                        setOnClickListener { finish() }
                    }
                }
            }
        }
    }
}
