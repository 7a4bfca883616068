/*
 * A BindingViewHolder subtype that lets ResultAdapter recognise its own rows.
 */
package app.result;

import androidx.databinding.ViewDataBinding;

import app.list.BindingViewHolder;

public final class ResultViewHolder extends BindingViewHolder {
    public ResultViewHolder(ViewDataBinding binding) {
        super(binding);
    }
}
