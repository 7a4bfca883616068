// Stands in for androidx.viewbinding.ViewBinding (viewbinding runtime, not served): a binding that
// holds the root view of its layout.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
