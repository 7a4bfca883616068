package app.category;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.function.UnaryFunction;
import app.list.BindingViewHolder;
import app.list.ListAdapterBase;
import app.list.ViewHolderBase;
import app.navigation.ItemClickListener;
import app.util.Checks;
import app.view.ViewExtensions;

import com.landara.tellme.data.model.category.CategoryModel;
import com.landara.tellme.databinding.ItemCategoryBinding;

/**
 * List adapter for CategoryModel items; the two comparators given to the base compare item
 * identity and item content.
 */
public final class CategoryAdapter extends ListAdapterBase {
    public final UnaryFunction onItemClick;

    public CategoryAdapter(CategoryFragmentFunction fn) {

        super(CategoryItemComparator.ITEM_COMPARATOR,
                CategoryItemComparator.CONTENT_COMPARATOR);
        this.onItemClick = fn;
    }

    @Override
    public final void bindItem(ViewHolderBase holder, int position) {
        // Holders of any other type are left unbound.
        if ((holder instanceof CategoryItemViewHolder)) {
            BindingViewHolder view = (CategoryItemViewHolder) holder;
            // Position must index the differ's current list, and a null entry there fails
            // checkNonNull.
            CategoryModel item = (CategoryModel) this.differ.currentList.get(position);
            Checks.checkNonNull(item);
            ViewExtensions.applyClickListener(view.binding, new ItemClickListener(item, 2, this.onItemClick));
        }
    }

    @Override
    public final ViewHolderBase createItemHolder(RecyclerView parent, LayoutInflater inflater) {
        Checks.checkParam(parent, "parent");
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        ItemCategoryBinding binding = ItemCategoryBinding.inflate(inflater, parent, false);
        Checks.checkValue(binding, "inflate(...)");

        return new CategoryItemViewHolder(binding);
    }
}
