/*
 * Turns a flow failure into a view model error: invoke receives the collector, the thrown value
 * and the continuation, makes a fresh handler holding that error and runs it at once;
 * invokeSuspend then hands the error to postError and finishes with Unit without emitting
 * anything.
 */
package details;

import com.landara.tellme.ui.categories.details.CategoryDetailViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * catch step of the game load: a failure is posted as an error on the view model.
 */
public final class StartGameHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object error;
    public final CategoryDetailViewModel viewModel;

    public StartGameHandler(CategoryDetailViewModel categoryDetailViewModel, Continuation completion) {
        super(3, completion);
        this.viewModel = categoryDetailViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object completion) {
        // A new instance per call keeps each failure in its own error field.
        StartGameHandler startGameHandler = new StartGameHandler(this.viewModel, (Continuation) completion);
        startGameHandler.error = error;
        return startGameHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.viewModel.postError((Throwable) this.error);
        return Unit.INSTANCE;
    }
}
