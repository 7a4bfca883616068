package callback;

import android.view.View;

/**
 * Implemented by the bindings whose views have click listeners; x_2 passes each click on with its
 * source id.
 */
public interface CheckedChangeCallbackListener {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
}
