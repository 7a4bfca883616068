/*
 * Through this method the binding learns which button changed by its sourceId, along with the
 * button itself and its new checked state.
 */
package callback;

import android.widget.CompoundButton;

/**
 * Implemented by the bindings whose buttons have checked-change listeners; CheckedChangeCallback
 * passes each change on with its source id.
 */
public interface CheckedChangeCallbackListener {
    void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1);
}
