package app.categorydetail;

import app.collections.CollectionOps;
import app.coroutines.CoroutineState;
import app.coroutines.core.Resumable;
import app.coroutines.impl.SuspendBlock;
import app.events.UiEvent;
import app.functions.BinaryFunction;
import app.lang.VoidResult;

import com.landara.tellme.ui.categories.details.CategoryDetailViewModel;

import java.util.Collection;
import java.util.List;

/**
 * Each emitted list is copied into a static mutable list, then a StartGameEvent is posted.
 */
public final class ObserveCategoriesCoroutine extends SuspendBlock implements BinaryFunction {
    public Object argument;
    public final CategoryDetailViewModel viewModel;

    public ObserveCategoriesCoroutine(CategoryDetailViewModel categoryDetailViewModel, Resumable completion) {
        super(2, completion);
        this.viewModel = categoryDetailViewModel;
    }

    @Override
    public final Resumable create(Object obj, Resumable completion) {
        ObserveCategoriesCoroutine observeCategoriesCoroutine = new ObserveCategoriesCoroutine(this.viewModel, completion);
        observeCategoriesCoroutine.argument = obj;
        return observeCategoriesCoroutine;
    }

    @Override
    public final Object invoke(Object list, Object completion) {
        ObserveCategoriesCoroutine observeCategoriesCoroutine = (ObserveCategoriesCoroutine) create((List) list, (Resumable) completion);
        VoidResult unit = VoidResult.INSTANCE;
        observeCategoriesCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.k0(obj);
        // The list is copied, so later changes to the emitted list do not reach the static one.
        com.bumptech.glide.c_2.c = CollectionOps.toMutableList((Collection) (List) this.argument);
        CategoryDetailViewModel viewModel = this.viewModel;
        // isPremium may have no value yet. null is treated as false.
        Boolean premium = (Boolean) viewModel.isPremium.d();
        // The event is wrapped in a UiEvent before it is sent.
        viewModel.categoryDetailEvents.g(new UiEvent(new StartGameEvent(premium == null ? Boolean.FALSE : premium)));
        return VoidResult.INSTANCE;
    }
}
