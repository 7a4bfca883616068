/*
 * Base activity that, in onCreate, obtains a view model of the class its subclass names and keeps
 * it in viewModel for getViewModel to return.
 */
package ui.base;

import android.os.Bundle;

import app.ui.BaseViewModel;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewModelActivity extends AppCompatActivity {

    public BaseViewModel viewModel;

    /**
     * Must name a BaseViewModel subclass, or the cast in onCreate throws ClassCastException.
     */
    public abstract Class getViewModelClass();

    /**
     * Valid only after onCreate has assigned viewModel; an earlier call reaches
     * Intrinsics.throwUninitializedPropertyAccessException instead of returning null.
     */
    public final BaseViewModel getViewModel() {
        BaseViewModel vm = this.viewModel;
        if (vm != null) {
            return vm;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A ViewModelProvider scoped to this activity returns the same instance across
        // configuration changes.
        viewModel = (BaseViewModel) new ViewModelProvider(this).get(getViewModelClass());
    }
}
