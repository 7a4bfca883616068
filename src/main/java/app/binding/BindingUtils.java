/*
 * Runs the function on a binding, then executes pending bindings so views update immediately.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;

/**
 * Applies a bind action to a row binding and binds it at once.
 */
public final class BindingUtils {
    public static void bind(ViewDataBinding binding, Function1 fn) {
        fn.invoke(binding);
        binding.executePendingBindings();
    }
}
