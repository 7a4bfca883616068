package app.list;

import androidx.databinding.ViewDataBinding;

import app.recycler.ViewHolderBase;

/**
 * The item view is the binding's root view.
 */
public abstract class BindingViewHolder<T extends ViewDataBinding> extends ViewHolderBase {
    public final T binding;

    public BindingViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
