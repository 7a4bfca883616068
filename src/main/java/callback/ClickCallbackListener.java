/*
 * sourceId tells which view's ClickCallback fired, and callbackArg_0 is the clicked view.
 */
package callback;

import android.view.View;

/**
 * Implemented by the bindings whose views have click listeners; ClickCallback passes each click on
 * with its source id.
 */
public interface ClickCallbackListener {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
}
