/*
 * A View extension that switches between VISIBLE and GONE; false never yields INVISIBLE.
 */
package bindings

import android.view.View

/** Shows the view, or hides it taking no space. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
