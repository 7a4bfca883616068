/*
 * Runs the category detail screen and turns the view model's events into navigation. initContent
 * subscribes onCategoryDetailEvent to the view model's event stream. A back event pops the screen.
 * A start event either waits for the rewarded ad held by the hosting GameActivity or calls
 * startGame at once. startGame sends the very first game to the About screen and every later one
 * straight to the counter, passing the same duration, round count, category id and name each time.
 */
package com.landara.tellme.ui.categories.details

import app.categorydetail.CategoryDetailToAboutAction
import app.categorydetail.CategoryDetailToCounterAction
import app.categorydetail.BaseCategoryDetailFragment
import app.categorydetail.NavigateBackEvent
import app.categorydetail.CategoryDetailViewEvent
import app.categorydetail.StartGameEvent
import app.navigation.NavigationUtils
import app.navigation.navigate
import app.ui.UiUtils
import com.landara.tellme.R
import com.landara.tellme.data.model.firebase.FirebaseBooleanRemoteConfigKeys
import com.landara.tellme.databinding.FragmentCategoryDetailBinding
import com.landara.tellme.ui.game.GameActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryDetailFragment : BaseCategoryDetailFragment<CategoryDetailViewModel, FragmentCategoryDetailBinding>() {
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
        UiUtils.observeEvent(this, viewModel.categoryDetailEvents, ::onCategoryDetailEvent)

    }

    /**
     * A premium category shows the rewarded ad when remote config enables it and one is loaded; the
     * game starts once the reward is earned, and the next ad is loaded. Otherwise the game starts
     * at once.
     */
    fun onCategoryDetailEvent(event: CategoryDetailViewEvent) {
        when (event) {
            is NavigateBackEvent -> NavigationUtils.navigateBack(this)
            is StartGameEvent -> {
                // The screen must be hosted in GameActivity, because the cast throws for any other
                // activity; the rewarded ad lives there so it is shared across screens.
                val gameActivity = requireActivity() as GameActivity
                val rewardedAd = gameActivity.rewardedAd
                if (event.isPremium &&
                    viewModel.firebaseRemoteConfigManager.isFeatureEnabled(FirebaseBooleanRemoteConfigKeys.AD_CATEGORY_REWARDED) &&
                    rewardedAd != null
                ) {
                    rewardedAd.show(gameActivity) { startGame() }
                    // loadRewardedAd clears the field at once, so a second start before a new ad
                    // arrives takes the else branch and starts the game without an ad.
                    gameActivity.loadRewardedAd()
                } else {
                    startGame()
                }
            }
        }
    }
    fun startGame() {
        val preferences = viewModel.preferences.prefs
        // The default of true makes a missing key count as the first game, so a fresh install sees
        // the About screen once.
        if (preferences.getBoolean("firstGame", true)) {
            // İlk oyun, yeni değeri sıfırla
            val editor = preferences.edit()
            editor.putBoolean("firstGame", false)
            // commit writes synchronously, so the flag is stored before navigating away and a
            // quick return cannot show About twice.
            editor.commit()

            // A missing round count falls back to 1, matching the view model's initial value.
            navigate(CategoryDetailToAboutAction(
                viewModel.getDurationMillis(),
                viewModel.roundCount.value ?: 1,
                viewModel.categoryId,
                viewModel.categoryName.value
                )
            )
        } else {
            // A new game starts with an empty array of round results; the counter screen treats
            // that as no earlier rounds.
            navigate(
                CategoryDetailToCounterAction(
                    viewModel.getDurationMillis(),
                    viewModel.roundCount.value ?: 1,
                    arrayOf(),
                    viewModel.categoryId,
                    viewModel.categoryName.value
                )
            )
        }
    }
}
