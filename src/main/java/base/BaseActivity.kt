/*
 * Names the BaseActivity specialised for the splash binding and view model.
 */
package base

typealias BaseActivity = app.game.BaseActivity<com.landara.tellme.databinding.ActivitySplashBinding, com.landara.tellme.ui.splash.SplashViewModel>
