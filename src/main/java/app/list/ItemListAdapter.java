package app.list;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.functions.BinaryFunction;
import app.recycler.AdapterUpdateCallback;
import app.recycler.DiffRunnable;
import app.recycler.DifferConfigBuilder;
import app.recycler.ListAdapterBase;
import app.recycler.ListChangeListener;
import app.recycler.ListDiffer;
import app.recycler.UpdateCallback;
import app.recycler.ViewHolderBase;
import app.util.Checks;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The item list lives in a ListDiffer. Subclasses only build view holders.
 */
public abstract class ItemListAdapter extends ListAdapterBase {
    public final ListDiffer differ;

    public ItemListAdapter(BinaryFunction oldList, BinaryFunction newList) {
        super();
        DiffInputs diffInputs = new DiffInputs(oldList, newList);
        ListChangeListener listChangeListener = new ListChangeListener(this);
        this.differ = new ListDiffer(new AdapterUpdateCallback(this), new DifferConfigBuilder(diffInputs).build());
        ListDiffer listDiffer = this.differ;
        // The listener is registered on the differ, so it can only be added once the differ
        // exists.
        listDiffer.listeners.add(listChangeListener);
    }

    @Override
    public final int getItemCount() {
        // Counts currentList, the list already dispatched, not sourceList.
        return this.differ.currentList.size();
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(RecyclerView recyclerView) {
        Checks.checkParameterNotNull(recyclerView, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(recyclerView.getContext());
        Checks.checkValueNotNull(layoutInflaterFrom, "from(...)");
        return createBinding(recyclerView, layoutInflaterFrom);
    }

    public final void submitList(List newList) {
        ListDiffer differ = this.differ;
        // The generation rises on every call, even for the same list. The value passed to
        // DiffRunnable marks this submission.
        int generation = ++differ.generation;
        List oldList = differ.sourceList;
        // Passing the same instance does nothing, even if its contents changed.
        if (newList != oldList) {
            UpdateCallback callback = differ.updateCallback;
            // oldList is non-null here. All old items are reported removed, e.g. old size 5 gives
            // onRemoved(0, 5).
            if (newList == null) {
                int size = oldList.size();
                differ.sourceList = null;
                differ.currentList = Collections.emptyList();
                callback.onRemoved(0, size);
                differ.dispatchListChanged(null);
                return;
            }
            // A first list is inserted whole without diffing, e.g. 3 items give onInserted(0, 3).
            if (oldList == null) {
                differ.sourceList = newList;
                differ.currentList = Collections.unmodifiableList(newList);
                callback.onInserted(0, newList.size());
                differ.dispatchListChanged(null);
                return;
            }
            ((Executor) differ.config.backgroundExecutor).execute(new DiffRunnable(differ, oldList, newList, generation));
        }
    }

    public abstract ViewHolderBase createBinding(RecyclerView recyclerView, LayoutInflater layoutInflater);
}
