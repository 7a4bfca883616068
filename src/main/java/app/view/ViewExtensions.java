package app.view;

import androidx.databinding.ViewDataBinding;

import app.binding.BindingUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewExtensions {

    /**
     * Runs the binder on the binding, then applies its changes at once (as BindingUtils.bind).
     */
    public static void applyClickListener(ViewDataBinding binding, Function1<ViewDataBinding, Unit> fn) {
        BindingUtils.bind(binding, fn);
    }
}
