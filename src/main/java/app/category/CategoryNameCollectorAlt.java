package app.category;

import app.coroutines.CoroutineState;
import app.coroutines.Resumable;
import app.coroutines.SuspendTask;
import app.function.BinaryFunction;
import app.function.NoValue;

import com.landara.tellme.ui.categories.CategoryViewModel;

/**
 * Reacts to an emitted String without keeping it.
 */
public final class CategoryNameCollectorAlt extends SuspendTask implements BinaryFunction {
    public final CategoryViewModel viewModel;

    public CategoryNameCollectorAlt(CategoryViewModel $viewModel, Resumable $completion) {
        super(2, $completion);
        this.viewModel = $viewModel;
    }

    /**
     * The value is dropped here; the run needs only the view model.
     */
    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new CategoryNameCollectorAlt(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object input, Object completion) {

        return ((CategoryNameCollectorAlt) this.create((String) input, (Resumable) completion)).invokeSuspend(NoValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object e) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.k0(e);

        // Only imagesLoaded changes, and storageFiles keeps its previous contents before
        // publishing.
        this.viewModel.imagesLoaded = true;
        CategoryViewModel.publishCategories(this.viewModel);
        return NoValue.INSTANCE;
    }
}
