/*
 * Coroutine body that passes each LoadState it receives to the view model's applyState, with false
 * as the second argument. create stores the incoming value in argument on a fresh instance. invoke
 * runs invokeSuspend on that instance straight away, so the state is applied before invoke returns
 * Unit.
 */
package app.categorydetail;

import app.coroutines.CoroutineState;
import app.data.LoadState;

import com.landara.tellme.ui.categories.details.CategoryDetailViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshCategoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object argument;
    public final CategoryDetailViewModel viewModel;

    public RefreshCategoryCoroutine(CategoryDetailViewModel categoryDetailViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = categoryDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        RefreshCategoryCoroutine refreshCategoryCoroutine = new RefreshCategoryCoroutine(this.viewModel, completion);
        refreshCategoryCoroutine.argument = obj;
        return refreshCategoryCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // A value that is not a LoadState fails this cast before any state is applied.
        RefreshCategoryCoroutine refreshCategoryCoroutine = (RefreshCategoryCoroutine) create((LoadState) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        refreshCategoryCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the resumed value is a failure. invoke always passes Unit,
        // so the check passes on this path.
        ResultKt.throwOnFailure(obj);
        LoadState state = (LoadState) this.argument;
        this.viewModel.applyState(state, false);
        return Unit.INSTANCE;
    }
}
