/*
 * Base for data-binding fragments that fixes screen orientation by fragment type, binds the view
 * model into the layout, and forwards view-model events to the host activity. Both lifecycle
 * overrides are final, so subclasses set up their content only through initContent, which runs
 * after binding and observing are in place.
 */
package app.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import app.ui.base.BindingFragment
import com.landara.tellme.BR
import com.landara.tellme.ui.card.CardFragment
import com.landara.tellme.ui.counter.CounterFragment
import com.landara.tellme.ui.game.GameActivity

abstract class BaseFragment<VM: BaseViewModel, DB : ViewDataBinding> : BindingFragment<VM, DB>() {
    abstract fun initContent()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // CounterFragment and CardFragment force landscape; every other subclass forces portrait,
        // so new landscape screens must be added here.
        requireActivity().requestedOrientation = when(this) {
            is CounterFragment, is CardFragment ->
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        return view
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout needs a variable named viewModel; setVariable returns false otherwise, and
        // that result is ignored.
        viewBinding.setVariable(BR.viewModel, viewModel)

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not stack duplicate handlers.
        viewModel.event.observe(viewLifecycleOwner) { w -> val event = w.getContentIfNotHandled() ?: return@observe
            when (event) {
                is ShowLoadingEvent -> (requireActivity() as? BaseActivity)?.run { baseViewBinding.loading.visibility = View.VISIBLE }
                HideLoadingEvent -> (requireActivity() as? BaseActivity)?.run { baseViewBinding.loading.visibility = View.GONE }
                is ToastEvent -> (requireActivity() as? BaseActivity)?.run { Toast.makeText(this, event.message.orEmpty(), Toast.LENGTH_SHORT).show() }
                PlayMusicEvent -> (requireActivity() as? BaseActivity)?.run { this.playGameMusic() }
                is StopMusicEvent -> (requireActivity() as? GameActivity)?.apply {
                    if (event.stop) {
                        musicPlayer?.stop()
                        musicPlayer?.release()
                        musicPlayer = null
                    } else musicPlayer?.pause()
                }
                CountdownEvent -> (requireActivity() as? BaseActivity)?.run { this.playCountdownSound() }
                CorrectState -> (requireActivity() as? BaseActivity)?.run { this.playSuccessSound() }
                PassState -> (requireActivity() as? BaseActivity)?.run { this.playPassSound() }
                QuestionState -> (requireActivity() as? BaseActivity)?.run { this.vibrate() }
                ShareResultAction -> (requireActivity() as? BaseActivity)?.run { this.shareScreenshot() }
            }
        }

        // Runs last so subclass setup can rely on the bound view model and the active event
        // observer.
        initContent()
    }
}
