package com.landara.tellme.ui.categories

import androidx.recyclerview.widget.GridLayoutManager
import category.BaseHiltFragment
import app.category.CategoryAdapter
import com.bumptech.glide.d_2
import com.landara.tellme.R
import com.landara.tellme.databinding.FragmentCategoryBinding
import dagger.hilt.android.AndroidEntryPoint
import extra.ExtraAdapter

@AndroidEntryPoint
class CategoryFragment : BaseHiltFragment<CategoryViewModel, FragmentCategoryBinding>() {

    lateinit var categoryAdapter: CategoryAdapter
    private val extraAdapter = ExtraAdapter()

    override fun getLayoutId() = R.layout.fragment_category
    override fun getViewModelClass() = CategoryViewModel::class.java

    override fun initContent() {
        with(viewModel) {
            // Categories feed the grid and images feed extraAdapter; each update is assigned as
            // that adapter's new list.
            d_2.A(this@CategoryFragment, categories) { categories -> categoryAdapter.categories = categories }
            d_2.B(this@CategoryFragment, images) { images -> extraAdapter.images = images }
        }

        // A tapped category hands its id, name, task and image URL string to requireExtra.
        categoryAdapter = CategoryAdapter { category ->
            with(category) {
                requireExtra(
                    id = id,
                    imageUrl = imageUrl.downloadUrl.toString(),
                    categoryName = name,
                    task = task
                )
            }
        }

        with(viewBinding.categoryRecyclerView) {
            adapter = categoryAdapter
            // Two columns, so categories fill the grid two per row.
            layoutManager = GridLayoutManager(requireContext(), 2)
        }
    }
}
