/*
 * Each instance holds a fixed sourceId, so one binding can serve many buttons. onCheckedChanged
 * forwards that id, the button and its new state to _internalCallbackOnCheckedChanged.
 */
package callback;

import android.widget.CompoundButton;

/**
 * A button's checked-change listener that calls back into its binding with the source id it was
 * made with.
 */
public final class CheckedChangeCallback implements CompoundButton.OnCheckedChangeListener {
    final CheckedChangeCallbackListener mListener;
    final int mSourceId;

    public CheckedChangeCallback(CheckedChangeCallbackListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, buttonView, isChecked);
    }
}
