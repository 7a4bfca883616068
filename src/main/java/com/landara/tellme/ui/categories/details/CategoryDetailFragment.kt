package com.landara.tellme.ui.categories.details

import app.categorydetail.CategoryDetailToAboutAction
import app.categorydetail.CategoryDetailToCounterAction
import app.categorydetail.HiltBaseFragment
import app.navigation.navigate
import com.bumptech.glide.d_2
import com.landara.tellme.R
import com.landara.tellme.databinding.FragmentCategoryDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryDetailFragment : HiltBaseFragment<CategoryDetailViewModel, FragmentCategoryDetailBinding>() {
    companion object {
        const val ZERO = 0
    }

    var initialized = false
    override fun getLayoutId(): Int {
        return R.layout.fragment_category_detail
    }

    override fun getViewModelClass(): Class<*> {
        return CategoryDetailViewModel::class.java
    }

    override fun initContent() {
        d_2.B(this, getViewModel().categoryDetailEvents, ::onCategoryDetailEvent)

    }
    fun startGame() {
        val preferences = getViewModel().preferences.prefs
        // The flag defaults to true, so a fresh install goes to the About screen once before the
        // first game, and every later call goes straight to the counter.
        if (preferences.getBoolean("firstGame", true)) {
            // İlk oyun, yeni değeri sıfırla
            val editor = preferences.edit()
            editor.putBoolean("firstGame", false)
            // commit() writes synchronously, so the flag is stored before navigation leaves this
            // screen.
            editor.commit()

            navigate(CategoryDetailToAboutAction(
                durationMillis = getViewModel().getDurationMillis(),
                selectedRound = getViewModel().roundCount.d() ?: 1,
                categoryId = getViewModel().categoryId,
                categoryName = getViewModel().categoryName.d()
                )
            )
        } else {
            navigate(
                CategoryDetailToCounterAction(
                    durationMillis = getViewModel().getDurationMillis(),
                    selectedRound = getViewModel().roundCount.d() ?: 1,
                    roundResults = arrayOf(),
                    categoryId = getViewModel().categoryId,
                    categoryName = getViewModel().categoryName.d()
                )
            )
        }
    }
}
