/*
 * Shows the categories in a two-column grid. It forwards the view model's category list and
 * navigation events to CategoryFragmentFunction handlers, and the image list to the extra adapter.
 */
package com.landara.tellme.ui.categories

import androidx.recyclerview.widget.GridLayoutManager
import app.category.BaseCategoryFragment
import app.category.CategoryAdapter
import app.category.CategoryFragmentFunction
import app.ui.UiUtils
import com.landara.tellme.R
import com.landara.tellme.databinding.FragmentCategoryBinding
import dagger.hilt.android.AndroidEntryPoint
import data.FirebaseAnalyticsManager
import extra.ExtraAdapter
import javax.inject.Inject

@AndroidEntryPoint
class CategoryFragment : BaseCategoryFragment<CategoryViewModel, FragmentCategoryBinding>() {

    lateinit var categoryAdapter: CategoryAdapter
    private val extraAdapter = ExtraAdapter()
    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    override fun getLayoutId() = R.layout.fragment_category
    override fun getViewModelClass() = CategoryViewModel::class.java

    override fun initContent() {
        with(viewModel) {
            // The categories LiveData only gets a value once both the category and image loads
            // have finished, so this handler runs with categories already paired with their
            // images.
            UiUtils.observe(this@CategoryFragment, categories, CategoryFragmentFunction(0, this@CategoryFragment)::invoke)
            UiUtils.observe(this@CategoryFragment, images) { images -> extraAdapter.images = images }
        }

        // A tapped category goes to CategoryFragmentFunction kind 2.
        categoryAdapter = CategoryAdapter(CategoryFragmentFunction(2, this))
        UiUtils.observeEvent(this, viewModel.navigationEvent, CategoryFragmentFunction(1, this)::invoke)

        with(viewBinding.categoryRecyclerView) {
            adapter = categoryAdapter
            layoutManager = GridLayoutManager(requireContext(), 2)
        }
    }
}
