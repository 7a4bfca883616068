package app.category;

import app.coroutines.CoroutineState;
import app.coroutines.Resumable;
import app.coroutines.SuspendTask;
import app.function.BinaryFunction;
import app.function.NoValue;

import com.landara.tellme.ui.categories.CategoryViewModel;

import java.util.List;

/**
 * Stores each emitted list as storageFiles on the view model, then republishes.
 */
public final class CategoryListCollectorAlt extends SuspendTask implements BinaryFunction {

    public Object value;

    public final CategoryViewModel viewModel;

    public CategoryListCollectorAlt(CategoryViewModel $viewModel, Resumable $completion) {
        super(2, $completion);
        this.viewModel = $viewModel;

    }

    /**
     * Each emission gets a fresh instance holding its list.
     */
    @Override
    public final Resumable create(Object value, Resumable completion) {
        CategoryListCollectorAlt cont = new CategoryListCollectorAlt(this.viewModel, completion);
        cont.value = value;
        return (Resumable) cont;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        return ((CategoryListCollectorAlt) this.create((List) input, (Resumable) completion)).invokeSuspend(NoValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.k0($result);
        List it = (List) this.value;
        // Both fields are set before publishCategories runs, so the call sees this list and the
        // loaded flag.
        this.viewModel.storageFiles = it;
        this.viewModel.imagesLoaded = true;
        CategoryViewModel.publishCategories(this.viewModel);
        return NoValue.INSTANCE;
    }
}
