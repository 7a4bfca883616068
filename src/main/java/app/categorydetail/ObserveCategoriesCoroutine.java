/*
 * Coroutine body that receives a list and starts a game with it. create binds the incoming value
 * to argument on a fresh instance, and invoke runs invokeSuspend on that instance at once.
 * invokeSuspend copies the list into CurrentGame.words, then posts a StartGameEvent wrapped in a
 * UiEvent to the view model's categoryDetailEvents, carrying the current premium flag.
 */
package app.categorydetail;

import com.landara.tellme.ui.categories.details.CategoryDetailViewModel;

import event.UiEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.Collection;
import java.util.List;

public final class ObserveCategoriesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object argument;
    public final CategoryDetailViewModel viewModel;

    public ObserveCategoriesCoroutine(CategoryDetailViewModel categoryDetailViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = categoryDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ObserveCategoriesCoroutine observeCategoriesCoroutine = new ObserveCategoriesCoroutine(this.viewModel, completion);
        observeCategoriesCoroutine.argument = obj;
        return observeCategoriesCoroutine;
    }

    @Override
    public final Object invoke(Object list, Object completion) {
        // The first argument must be a List or the cast throws. invokeSuspend never suspends, so
        // all the work is done before invoke returns Unit.
        ObserveCategoriesCoroutine observeCategoriesCoroutine = (ObserveCategoriesCoroutine) create((List) list, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        observeCategoriesCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // toMutableList copies into a new list, so later changes to the emitted list do not reach
        // CurrentGame.words.
        app.game.CurrentGame.words = CollectionsKt.toMutableList((Collection) this.argument);
        CategoryDetailViewModel viewModel = this.viewModel;
        // A premium value that has not been set yet reads as null and is sent as false.
        Boolean premium = (Boolean) viewModel.isPremium.getValue();
        viewModel.categoryDetailEvents.setValue(new UiEvent(new StartGameEvent(premium == null ? Boolean.FALSE : premium)));
        return Unit.INSTANCE;
    }
}
