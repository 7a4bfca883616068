/*
 * Coroutine step that hands each LoadState it receives to the view model's handleState, with true
 * as the second argument. invoke casts the input to LoadState, and create copies it into a fresh
 * instance's value. invokeSuspend on that instance makes the call and returns Unit.INSTANCE.
 */
package app.category;

import app.coroutines.CoroutineState;
import app.data.LoadState;

import com.landara.tellme.ui.categories.CategoryViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CategoryStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only on the instance that create returns; invokeSuspend reads it from there.
     */
    public Object value;

    public final CategoryViewModel viewModel;

    public CategoryStateCollector(CategoryViewModel $viewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = $viewModel;

    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CategoryStateCollector cont = new CategoryStateCollector(this.viewModel, completion);
        cont.value = value;
        return (Continuation) cont;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        // Runs the new instance at once; invokeSuspend here always returns Unit.INSTANCE, never
        // the suspended marker.
        return ((CategoryStateCollector) this.create((LoadState) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;

        // Rethrows only if the incoming result is a failure; invoke passes Unit.INSTANCE, which is
        // not one.
        ResultKt.throwOnFailure($result);
        LoadState it = (LoadState) this.value;

        this.viewModel.handleState(it, true);

        return Unit.INSTANCE;
    }
}
