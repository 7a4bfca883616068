/*
 * Declares the splash screen's view model, adding nothing beyond BaseViewModel.
 */
package com.landara.tellme.ui.splash

import app.ui.BaseViewModel

class SplashViewModel : BaseViewModel()
