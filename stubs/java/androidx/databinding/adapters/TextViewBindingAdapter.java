// Stands in for androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters, not
// served): android:text for the bindings.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Leaves the view alone when the text is unchanged (null counts as empty). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        // A Spanned text with the same characters but different spans is skipped here. The library
        // compares Spanned texts with equals and sets them in that case.
        if (TextUtils.equals(text, oldText) || (text == null && oldText.length() == 0)) {
            return;
        }
        view.setText(text);
    }
}
