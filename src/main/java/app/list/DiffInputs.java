package app.list;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.functions.Function2;

/**
 * Holds the two functions given to the differ config builder.
 */
public final class DiffInputs extends DiffUtil.ItemCallback<Object> {
    public final Function2 oldList;
    public final Function2 newList;

    public DiffInputs(Function2 oldList, Function2 newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return (Boolean) this.oldList.invoke(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return (Boolean) this.newList.invoke(oldItem, newItem);
    }
}
