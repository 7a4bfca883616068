package com.google.android.material.datepicker;

import android.view.View;

import callback.CheckedChangeCallbackListener;

/**
 * A view's click listener that calls back into its binding with the source id it was made with.
 * kind is the merge id; the bindings only make kind 1.
 */
public final class x_2 implements View.OnClickListener {
    final Object mListener;
    final int mSourceId;

    public x_2(Object listener, int sourceId, int kind) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        ((CheckedChangeCallbackListener) mListener)._internalCallbackOnClick(mSourceId, v);
    }
}
