/*
 * Fills a category row from a CategoryModel when invoked with the row's binding.
 */
package app.category

import androidx.databinding.ViewDataBinding
import app.ui.UiUtils
import com.landara.tellme.data.model.category.CategoryModel
import com.landara.tellme.databinding.ItemCategoryBinding

/**
 * Binds one category row (kind 2): the item, its name in the current language, and a click that
 * hands the item to onItemClick.
 */
class CategoryRowBinder(
    val item: CategoryModel,
    val kind: Int,
    val onItemClick: ((CategoryModel) -> Any?)?
) : (ViewDataBinding) -> Unit {
    override fun invoke(binding: ViewDataBinding) {
        // This is a smart cast, so any other binding type throws ClassCastException.
        binding as ItemCategoryBinding
        binding.item = item
        // The name is picked by the language code of the row's own context.
        binding.categoryNameTV.text = item.getCategoryName(UiUtils.languageCode(binding.root.context))
        binding.root.setOnClickListener(ClickListener(onItemClick, 0, item))
    }
}
