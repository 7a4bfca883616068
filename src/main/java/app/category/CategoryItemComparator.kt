package app.category

import com.landara.tellme.data.model.category.CategoryModel
import kotlin.jvm.internal.Lambda

class CategoryItemComparator(val kind: Int) : Lambda<Boolean>(2), (CategoryModel, CategoryModel) -> Boolean {
    companion object {
        @JvmField val ITEM_COMPARATOR = CategoryItemComparator(0)
        @JvmField val CONTENT_COMPARATOR = CategoryItemComparator(1)
    }

    /**
     * Kind 0 (item) matches categories by id, so a changed category is updated in place; any other
     * kind (content) uses equals on the whole model.
     */
    fun compare(model: CategoryModel, categoryModel1: CategoryModel): Boolean {
        return when (kind) {
            0 -> model.id == categoryModel1.id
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
