/*
 * Adapts a spinner's selection events to a plain (Int) -> Unit callback, such as
 * LanguageSelectionCallback.
 */
package app.widget

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner

/**
 * Hands the selected position to the callback; clearing the selection does nothing.
 */
class OnItemSelectedListener(
    val spinner: AppCompatSpinner,
    val callback: (Int) -> Unit
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The row view and the id are dropped, so only the position reaches the callback.
        callback(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
