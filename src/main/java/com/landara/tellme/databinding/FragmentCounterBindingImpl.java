/*
 * Builds the counter binding by mapping the inflated fragment_counter tree into an array. Index 0
 * holds the root ConstraintLayout and index 1 holds counterTV. A dirty-flag word, guarded by
 * synchronizing on this, records pending work, which requestRebind later clears through
 * executeBindings. No expressions are bound, so a rebind only resets the flags.
 */
package com.landara.tellme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landara.tellme.R;

public class FragmentCounterBindingImpl extends FragmentCounterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Stores counterTV at slot 1 of the bindings array; slot 0 is taken by the root view.
        sViewsWithIds.put(R.id.counterTV, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCounterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the bindings array for its two views, the root and counterTV.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCounterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // the same root returns it.
        setRootTag(root);
        // The field initializer has already set every dirty bit by the time this runs;
        // invalidateAll narrows the flags to 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x2, counts as pending until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the generated id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.landara.tellme.ui.counter.CounterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landara.tellme.ui.counter.CounterViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind, and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings report false once a
            // rebind has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
