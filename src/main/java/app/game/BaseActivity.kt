/*
 * Base for the two injected activities: on the first context-available callback it injects the
 * activity from an activity component made from a retained component held in a view model. The
 * same activity component is returned as the generated component. The default view model factory
 * is taken from the activity entry point and wrapped around the base default factory.
 */
package app.game

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.enableSavedStateHandles
import app.di.ActivityComponentImpl
import app.ui.BaseViewModel
import app.viewmodel.ActivityEntryPoint
import app.viewmodel.ColorResource
import com.landara.tellme.ui.game.GameActivity
import com.landara.tellme.ui.splash.SplashActivity
import dagger.hilt.EntryPoints
import dagger.hilt.internal.GeneratedComponentManager
import managers.RetainedComponentViewModel

/**
 * Injects the game (kind 0) or splash activity from its activity component, and builds its view
 * models through that component.
 */
abstract class BaseActivity<DB : ViewDataBinding, VM : BaseViewModel>(private val kind: Int) :
    app.ui.BaseActivity(), GeneratedComponentManager<Any> {

    /**
     * Guards inject so a repeated context-available callback does not inject twice.
     */
    private var injected = false

    // The retained component outlives configuration changes in a view model; the activity
    // component is made from it once per activity.
    private val activityComponent: ActivityComponentImpl by lazy {
        ViewModelProvider(this, ColorResource(this, 1, applicationContext))
            .get(RetainedComponentViewModel::class.java)
            .component.activityComponent()
    }

    val binding get() = viewBinding

    init {
        // Runs in ComponentActivity.onCreate, before the view model and views are made.
        addOnContextAvailableListener { inject() }
        enableSavedStateHandles()
    }

    fun inject() {
        if (!injected) {
            injected = true
            // Any kind other than 0 is taken as the splash activity; a subclass of the other kind
            // makes the cast throw.
            if (kind == 0) activityComponent.injectGameActivity(this as GameActivity)
            else activityComponent.injectSplashActivity(this as SplashActivity)
        }
    }

    override fun generatedComponent(): Any = activityComponent

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        EntryPoints.get(this, ActivityEntryPoint::class.java).getHiltInternalFactoryFactory()
            .fromActivity(this, super.getDefaultViewModelProviderFactory())
}
