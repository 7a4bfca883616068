/*
 * Shows a horizontal pager of about texts paired with raw resources, and turns the view model's
 * navigation events into page turns or screen changes. initContent connects the pager to the view
 * model's page list and registers the event observer. onResume refills that list on every resume.
 * onAboutEvent decides where Next leads, based on the current page and the round held in the view
 * model.
 */
package com.landara.tellme.ui.about

import about.AboutPagerAdapter
import app.about.BaseAboutFragment
import app.about.AboutToCounterAction
import app.about.AboutViewEvent
import app.about.NavigateBackAction
import app.about.NavigateNextAction
import app.navigation.NavigationUtils
import androidx.viewpager2.widget.ViewPager2
import app.rive.runtime.kotlin.core.Rive
import app.ui.UiUtils
import com.landara.tellme.R
import com.landara.tellme.data.model.about.AboutModel
import com.landara.tellme.databinding.FragmentAboutBinding
import dagger.hilt.android.AndroidEntryPoint
import pager.AboutPageChangeCallback

@AndroidEntryPoint
class AboutFragment : BaseAboutFragment<AboutViewModel, FragmentAboutBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_about
    override fun getViewModelClass() = AboutViewModel::class.java

    override fun initContent() {
        with(viewBinding) {
            with(viewPager) {
                // With only three pages, a limit of 3 keeps every page alive off screen instead of
                // rebuilding it on each swipe.
                offscreenPageLimit = 3
                adapter = AboutPagerAdapter().apply { pages = this@AboutFragment.viewModel.pages }
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                registerOnPageChangeCallback(AboutPageChangeCallback(this@AboutFragment))
            }
        }

        with(viewModel) {
            UiUtils.observeEvent(this@AboutFragment, events, this@AboutFragment::onAboutEvent)
        }

        Rive.init(requireContext())
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            // The list is cleared before adding, so any number of resumes leaves exactly three
            // pages rather than appending duplicates.
            pages.clear()
            requireContext().run {
                val firstPageText = getString(R.string.about_first_page_text)
                pages.add(AboutModel(firstPageText, R.raw.ques_riv))

                val secondPageText = getString(R.string.about_second_page_text)
                pages.add(AboutModel(secondPageText, R.raw.true_riv))

                val thirdPageText = getString(R.string.about_third_page_text)
                pages.add(AboutModel(thirdPageText, R.raw.passnew))
            }
        }
    }

    /**
     * Close goes back; Next turns the page, and after the last page a game in progress (round 1 or
     * later) goes on to the countdown, while a visit from the info icon goes back.
     */
    fun onAboutEvent(event: AboutViewEvent) {
        when (event) {
            is NavigateBackAction -> NavigationUtils.navigateBack(this)
            is NavigateNextAction -> with(viewBinding.viewPager) {
                // Example with three pages: on items 0 and 1, Next moves forward; on item 2 it
                // leaves the pager. Because currentRound defaults to 1 when no argument was
                // passed, that case also counts as a game in progress and leads to the countdown.
                if (currentItem < viewModel.pages.size - 1) {
                    currentItem += 1
                } else if (viewModel.currentRound > 0) {
                    NavigationUtils.navigate(
                        this@AboutFragment,
                        AboutToCounterAction(
                            viewModel.durationMillis,
                            viewModel.selectedRound,
                            viewModel.currentRound,
                            emptyArray(),
                            viewModel.categoryId,
                            viewModel.categoryName
                        )
                    )
                } else {
                    NavigationUtils.navigateBack(this@AboutFragment)
                }
            }
        }
    }
}
