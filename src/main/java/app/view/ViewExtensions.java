package app.view;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewExtensions {

    /**
     * Runs the binder on the binding, then applies its changes at once.
     */
    public static void applyClickListener(ViewDataBinding binding, Function1<ViewDataBinding, Unit> fn) {
        fn.invoke(binding);
        binding.executePendingBindings();
    }
}
