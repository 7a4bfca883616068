/*
 * Holds a category row's data binding by passing it on to BindingViewHolder.
 */
package app.category;

import androidx.databinding.ViewDataBinding;

import app.list.BindingViewHolder;

public final class CategoryItemViewHolder extends BindingViewHolder {

    public CategoryItemViewHolder(ViewDataBinding binding) {
        super(binding);
    }
}
