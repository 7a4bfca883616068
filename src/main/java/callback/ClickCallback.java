/*
 * Lets one listener object serve several views: each ClickCallback keeps a fixed sourceId and
 * forwards it together with the clicked view.
 */
package callback;

import android.view.View;

/**
 * A view's click listener that calls back into its binding with the source id it was made with.
 */
public final class ClickCallback implements View.OnClickListener {
    final ClickCallbackListener mListener;
    final int mSourceId;

    public ClickCallback(ClickCallbackListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        mListener._internalCallbackOnClick(mSourceId, v);
    }
}
