package app.category;

import app.coroutines.CoroutineState;
import app.coroutines.Resumable;
import app.coroutines.SuspendTask;
import app.data.LoadState;
import app.function.BinaryFunction;
import app.function.NoValue;

import com.landara.tellme.ui.categories.CategoryViewModel;

/**
 * Hands each emitted LoadState to viewModel.handleState with true.
 */
public final class CategoryStateCollectorAlt extends SuspendTask implements BinaryFunction {

    public Object value;

    public final CategoryViewModel viewModel;

    public CategoryStateCollectorAlt(CategoryViewModel $viewModel, Resumable $completion) {
        super(2, $completion);
        this.viewModel = $viewModel;

    }

    /**
     * Each emission gets a fresh instance holding its value, so the next emission never overwrites
     * it.
     */
    @Override
    public final Resumable create(Object value, Resumable completion) {
        CategoryStateCollectorAlt cont = new CategoryStateCollectorAlt(this.viewModel, completion);
        cont.value = value;
        return (Resumable) cont;
    }

    /**
     * Runs the new instance at once; invokeSuspend here always returns NoValue.INSTANCE, never the
     * suspended marker.
     */
    @Override
    public final Object invoke(Object input, Object completion) {
        return ((CategoryStateCollectorAlt) this.create((LoadState) input, (Resumable) completion)).invokeSuspend(NoValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.k0($result);

        LoadState it = (LoadState) this.value;
        this.viewModel.handleState(it, true);
        return NoValue.INSTANCE;
    }
}
