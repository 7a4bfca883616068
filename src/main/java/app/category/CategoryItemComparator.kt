package app.category

import com.landara.tellme.data.model.category.CategoryModel
import kotlin.jvm.internal.Lambda

class CategoryItemComparator(val kind: Int) : Lambda<Boolean>(2), (CategoryModel, CategoryModel) -> Boolean {
    companion object {
        @JvmField val ITEM_COMPARATOR = CategoryItemComparator(0)
        @JvmField val CONTENT_COMPARATOR = CategoryItemComparator(1)
    }

    /**
     * Both kinds use equals on the whole model, so item and content checks always agree.
     */
    fun compare(model: CategoryModel, categoryModel1: CategoryModel): Boolean {
        return when (kind) {
            0 -> model == categoryModel1
            else -> model == categoryModel1
        }
    }

    override fun invoke(p1: CategoryModel, p2: CategoryModel): Boolean {
        return when (kind) {
            0 -> compare(p1, p2)
            else -> compare(p1, p2)
        }
    }
}
