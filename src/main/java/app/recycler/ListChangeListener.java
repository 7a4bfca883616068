/*
 * Differ list listener that keeps a reference to the adapter it was built for; the differ reports
 * each list swap to it with the previous and current lists.
 */
package app.recycler;

import androidx.recyclerview.widget.AsyncListDiffer;

import app.list.ItemListAdapter;

import java.util.List;

/**
 * List listener registered by ItemListAdapter; the adapter has no hook for list changes, so it does
 * nothing.
 */
public final class ListChangeListener implements AsyncListDiffer.ListListener {
    public final ItemListAdapter adapter;

    public ListChangeListener(ItemListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCurrentListChanged(List previousList, List currentList) {
    }
}
