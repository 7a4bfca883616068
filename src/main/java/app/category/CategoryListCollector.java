/*
 * Coroutine step that receives a list, stores it in the view model's categoryModels, sets
 * categoriesLoaded and calls publishCategories. invoke builds a fresh instance through create,
 * which copies the list into value, and then runs invokeSuspend on that instance at once.
 */
package app.category;

import app.coroutines.CoroutineState;

import com.landara.tellme.ui.categories.CategoryViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class CategoryListCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The list handed to invoke; it is set only on the copy that create returns.
     */
    public Object value;

    public final CategoryViewModel viewModel;

    public CategoryListCollector(CategoryViewModel $viewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = $viewModel;

    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CategoryListCollector cont = new CategoryListCollector(this.viewModel, completion);
        cont.value = value;
        return (Continuation) cont;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        // A non-List input fails here with ClassCastException before the view model is touched.
        return ((CategoryListCollector) this.create((List) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        List it = (List) this.value;

        // The list and the flag are set before publishing, so publishCategories reads the new
        // values.
        this.viewModel.categoryModels = it;
        this.viewModel.categoriesLoaded = true;
        CategoryViewModel.publishCategories(this.viewModel);
        return Unit.INSTANCE;
    }
}
