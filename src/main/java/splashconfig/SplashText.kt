package splashconfig

import android.content.Context
import androidx.annotation.StringRes

/**
 * A text from remote config, or else a string resource.
 */
class SplashText(private val text: String? = null, @StringRes private val resId: Int = 0) {
    fun resolve(context: Context): CharSequence = text ?: context.getString(resId)
}
