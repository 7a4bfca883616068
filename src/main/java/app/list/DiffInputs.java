/*
 * Adapts two Kotlin functions into DiffUtil's item callback. The identity check and the content
 * check each delegate to one of them.
 */
package app.list;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.functions.Function2;

public final class DiffInputs extends DiffUtil.ItemCallback<Object> {
    public final Function2 itemsSame;
    public final Function2 contentsSame;

    public DiffInputs(Function2 itemsSame, Function2 contentsSame) {
        this.itemsSame = itemsSame;
        this.contentsSame = contentsSame;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // The result is cast to Boolean and unboxed, so a function returning null or a non-Boolean
        // throws.
        return (Boolean) this.itemsSame.invoke(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return (Boolean) this.contentsSame.invoke(oldItem, newItem);
    }
}
