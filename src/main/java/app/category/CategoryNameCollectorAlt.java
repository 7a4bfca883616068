/*
 * Coroutine step that, for each String it receives, sets the view model's imagesLoaded flag and
 * calls publishCategories. The String itself is never stored or read.
 */
package app.category;

import app.coroutines.CoroutineState;

import com.landara.tellme.ui.categories.CategoryViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CategoryNameCollectorAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CategoryViewModel viewModel;

    public CategoryNameCollectorAlt(CategoryViewModel $viewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = $viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is dropped, so each run only sets the flag and publishes.
        return new CategoryNameCollectorAlt(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object input, Object completion) {

        // The cast still requires a String; any other input throws ClassCastException before the
        // flag is set.
        return ((CategoryNameCollectorAlt) this.create((String) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object e) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // invoke passes Unit.INSTANCE, which is not a failure result, so on that path this never
        // throws.
        ResultKt.throwOnFailure(e);

        this.viewModel.imagesLoaded = true;
        CategoryViewModel.publishCategories(this.viewModel);
        return Unit.INSTANCE;
    }
}
