/*
 * Base RecyclerView adapter for bound items. submitList hands a new list to the differ, which
 * compares it against the current one with the two given functions and reports the changes to this
 * adapter through AdapterListUpdateCallback. getItemCount follows the differ's current list. A
 * ListChangeListener built around this adapter is registered for list changes.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.ListChangeListener;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The item list lives in an AsyncListDiffer. Subclasses only build view holders.
 */
public abstract class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AsyncListDiffer differ;

    public ItemListAdapter(Function2 itemsSame, Function2 contentsSame) {
        super();
        DiffInputs diffInputs = new DiffInputs(itemsSame, contentsSame);
        ListChangeListener listChangeListener = new ListChangeListener(this);
        // AdapterListUpdateCallback turns each diff result into insert, remove, move and change
        // notifications on this adapter.
        this.differ = new AsyncListDiffer(new AdapterListUpdateCallback(this), new AsyncDifferConfig.Builder(diffInputs).build());
        AsyncListDiffer listDiffer = this.differ;
        listDiffer.addListListener(listChangeListener);
    }

    @Override
    public final int getItemCount() {
        // Until a submitted list has been applied, the differ's current list is empty, so the
        // count is 0.
        return this.differ.getCurrentList().size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // parent must be a RecyclerView; any other ViewGroup fails this cast.
        RecyclerView recyclerView = (RecyclerView) parent;
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(recyclerView.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "from(...)");
        return createBinding(recyclerView, layoutInflaterFrom);
    }

    public final void submitList(List newList) {
        // Diffing runs off the main thread, so the new list and getItemCount take effect only when
        // the differ applies the result. Submitting null clears the list.
        this.differ.submitList(newList);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public abstract void bindItem(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder createBinding(RecyclerView recyclerView, LayoutInflater layoutInflater);
}
