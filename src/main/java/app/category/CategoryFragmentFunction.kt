/*
 * Bundles three CategoryFragment callbacks into one callable, with kind choosing which. Kind 0
 * takes a category list and shows its active entries in the adapter, kind 1 takes a view event and
 * navigates to about or settings, and kind 2 takes a clicked category, logs it to Firebase
 * Analytics and opens its detail screen. The receiver must be a CategoryFragment and the argument
 * must suit the kind, because invoke casts both and throws otherwise.
 */
package app.category

import android.os.Bundle
import com.landara.tellme.data.model.category.CategoryModel
import com.landara.tellme.databinding.FragmentCategoryBinding
import com.landara.tellme.ui.categories.CategoryFragment
import app.category.CategoryViewEvent
import androidx.core.os.bundleOf
import app.directions.CategoryToSettingsAction
import app.navigation.navigateSafe
import kotlin.jvm.internal.FunctionReferenceImpl

class CategoryFragmentFunction(
    val kind: Int,
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    CategoryFragment::class.java,
    when (kind) {
        /**
         * Kind 2 is named onItemClicked here but handled by invoke's else branch, while kind 0
         * falls to onCategoriesLoaded here and to branch 0 in invoke, so both switches must change
         * together.
         */
        1 -> "onCategoryEvent"
        2 -> "onItemClicked"
        else -> "onCategoriesLoaded"
    },
    when (kind) {
        1 -> "onCategoryEvent(Lcom/landara/tellme/ui/categories/CategoryViewEvent;)V"
        2 -> "onItemClicked(Lcom/landara/tellme/data/model/category/CategoryModel;)V"
        else -> "onCategoriesLoaded(Ljava/util/List;)V"
    },
    0
), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val list = p1 as List<CategoryModel>
                val categoryFragment = this.receiver as CategoryFragment
                categoryFragment.viewBinding as FragmentCategoryBinding
                // only active categories are shown
                categoryFragment.categoryAdapter.submitList(list.filter { model -> model.active == true })
                return Unit
            }
            1 -> {
                val categoryViewEvent = p1 as CategoryViewEvent
                val categoryFragment = this.receiver as CategoryFragment
                // An event of any other CategoryViewEvent type passes through without navigating.
                when (categoryViewEvent) {
                    is NavigateToAbout -> {
                        categoryFragment.navigateSafe(CategoryToAboutAction())
                    }
                    is NavigateToSettings -> {
                        categoryFragment.navigateSafe(CategoryToSettingsAction())
                    }
                }
                return Unit
            }
            else -> {
                val categoryModel = p1 as CategoryModel
                val categoryFragment = this.receiver as CategoryFragment
                val firebaseAnalyticsManager = categoryFragment.firebaseAnalyticsManager
                // Names are resolved with the context's language code, and requireContext throws
                // if the fragment is not attached.
                val bundle: Bundle = bundleOf(
                    "is_premium" to categoryModel.premium,
                    "category_id" to categoryModel.id,
                    "category_name" to categoryModel.getCategoryName(app.ui.UiUtils.languageCode(categoryFragment.requireContext()))
                )
                firebaseAnalyticsManager.firebaseAnalytics.logEvent("category_click", bundle)
                // Logging happens before navigation. Null new and premium flags are passed as
                // false, and a missing image URL gives a null path.
                categoryFragment.navigateSafe(
                    CategoryToCategoryDetailAction(
                        categoryModel.imageDownloadUrl?.path,
                        categoryModel.new ?: false,
                        categoryModel.premium ?: false,
                        categoryModel.getCategoryName(app.ui.UiUtils.languageCode(categoryFragment.requireContext())),
                        categoryModel.getDesc(app.ui.UiUtils.languageCode(categoryFragment.requireContext())),
                        categoryModel.id,
                        categoryModel.color
                    )
                )
                return Unit
            }
        }
    }
}
