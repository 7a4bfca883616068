/*
 * Binds category rows in a RecyclerView list. createBinding inflates an ItemCategoryBinding and
 * wraps it in a CategoryItemViewHolder. bindItem looks up the CategoryModel at the given position
 * in the differ's current list and binds it through a CategoryRowBinder, which also carries the
 * click callback.
 */
package app.category;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.list.BindingViewHolder;
import app.list.ItemListAdapter;
import app.binding.BindingUtils;

import com.landara.tellme.data.model.category.CategoryModel;
import com.landara.tellme.databinding.ItemCategoryBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends ItemListAdapter {
    /**
     * Passed unchanged to every CategoryRowBinder built in bindItem.
     */
    public final Function1 onItemClick;

    public CategoryAdapter(CategoryFragmentFunction fn) {

        super(CategoryItemComparator.ITEM_COMPARATOR,
                CategoryItemComparator.CONTENT_COMPARATOR);
        this.onItemClick = fn;
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if ((holder instanceof CategoryItemViewHolder)) {
            BindingViewHolder view = (CategoryItemViewHolder) holder;
            // Position must index the differ's current list, and a null entry there fails
            // checkNotNull.
            CategoryModel item = (CategoryModel) this.differ.getCurrentList().get(position);
            Intrinsics.checkNotNull(item);
            BindingUtils.bind(view.binding, new CategoryRowBinder(item, 2, this.onItemClick));
        }
    }

    @Override
    public final RecyclerView.ViewHolder createBinding(RecyclerView parent, LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because the RecyclerView adds the row view to the parent itself.
        ItemCategoryBinding binding = ItemCategoryBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        return new CategoryItemViewHolder(binding);
    }
}
