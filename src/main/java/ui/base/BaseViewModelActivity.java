package ui.base;

import android.os.Bundle;

import app.base.BaseViewModel;
import app.compat.CompatActivity;
import app.lifecycle.ViewModelLookup;
import app.util.Checks;

public abstract class BaseViewModelActivity extends CompatActivity {

    public BaseViewModel viewModel;

    public abstract Class getViewModelClass();

    /**
     * Valid only after onCreate has assigned viewModel; an earlier call reaches
     * Checks.throwUninitialized instead of returning null.
     */
    public final BaseViewModel getViewModel() {
        BaseViewModel vm = this.viewModel;
        if (vm != null) {
            return vm;
        }
        Checks.throwUninitialized("viewModel");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first, and getViewModelClass must name a BaseViewModel type or this
        // cast fails.
        viewModel = (BaseViewModel) new ViewModelLookup(this).get(getViewModelClass());
    }
}
