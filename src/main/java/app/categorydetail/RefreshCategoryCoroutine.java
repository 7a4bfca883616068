package app.categorydetail;

import app.coroutines.CoroutineState;
import app.coroutines.core.Resumable;
import app.coroutines.impl.SuspendBlock;
import app.events.LoadState;
import app.functions.BinaryFunction;
import app.lang.VoidResult;

import com.landara.tellme.ui.categories.details.CategoryDetailViewModel;

/**
 * Passes each LoadState to the view model's applyState with false.
 */
public final class RefreshCategoryCoroutine extends SuspendBlock implements BinaryFunction {
    public Object argument;
    public final CategoryDetailViewModel viewModel;

    public RefreshCategoryCoroutine(CategoryDetailViewModel categoryDetailViewModel, Resumable completion) {
        super(2, completion);
        this.viewModel = categoryDetailViewModel;
    }

    @Override
    public final Resumable create(Object obj, Resumable completion) {
        RefreshCategoryCoroutine refreshCategoryCoroutine = new RefreshCategoryCoroutine(this.viewModel, completion);
        refreshCategoryCoroutine.argument = obj;
        return refreshCategoryCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        RefreshCategoryCoroutine refreshCategoryCoroutine = (RefreshCategoryCoroutine) create((LoadState) obj, (Resumable) completion);
        VoidResult unit = VoidResult.INSTANCE;
        // The body never suspends, so the call completes before the unit result is returned.
        refreshCategoryCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.k0(obj);
        LoadState state = (LoadState) this.argument;
        // The argument comes from create(), so invokeSuspend must run on an instance built there.
        this.viewModel.applyState(state, false);
        return VoidResult.INSTANCE;
    }
}
