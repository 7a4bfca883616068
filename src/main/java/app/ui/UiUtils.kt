/*
 * Static helpers callable from both Java and Kotlin: LiveData observation tied to a fragment's
 * view lifecycle, the current language, and Glide loading of Firebase Storage references into
 * image views.
 */
package app.ui

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.bumptech.glide.Glide
import com.google.firebase.storage.StorageReference
import com.landara.tellme.di.MyAppGlideModule
import event.UiEvent
import java.util.Locale

object UiUtils {
    /**
     * Remembers which Glide instance already received MyAppGlideModule's components.
     */
    private var registeredGlide: Glide? = null

    /**
     * Observes [liveData] for the fragment's view lifecycle.
     */
    @JvmStatic
    fun <T> observe(fragment: Fragment, liveData: LiveData<T>, observer: (T) -> Unit) {
        // Delivery stops when the view is destroyed; calling this while the fragment has no view
        // throws, since viewLifecycleOwner is unavailable then.
        liveData.observe(fragment.viewLifecycleOwner) { value -> observer(value) }
    }

    /**
     * Observes [liveData] for the fragment's view lifecycle and hands on each UiEvent's content
     * once.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> observeEvent(fragment: Fragment, liveData: LiveData<*>, observer: (T) -> Unit) {
        liveData.observe(fragment.viewLifecycleOwner) { value ->
            val content = (value as UiEvent<*>).getContentIfNotHandled() ?: return@observe
            // The cast to T is unchecked, so a content of the wrong type fails only where observer
            // uses it.
            observer(content as T)
        }
    }

    /**
     * The current language code.
     */
    @JvmStatic
    fun languageCode(context: Context): String = Locale.getDefault().language

    /**
     * Loads the image of [reference] into [imageView]; null clears it.
     */
    @JvmStatic
    fun loadImage(imageView: ImageView, reference: StorageReference?) {
        // No annotation processor generates Glide's module list, so MyAppGlideModule is
        // registered here, once for each Glide instance.
        val glide = Glide.get(imageView.context)
        // This is an identity check, so each new Glide instance gets the components once.
        if (registeredGlide !== glide) {
            MyAppGlideModule().registerComponents(imageView.context.applicationContext, glide, glide.registry)
            registeredGlide = glide
        }
        // Clearing also cancels any pending load into the view, so a null reference leaves no old
        // image behind.
        if (reference == null) Glide.with(imageView).clear(imageView)
        else Glide.with(imageView).load(reference).into(imageView)
    }
}
