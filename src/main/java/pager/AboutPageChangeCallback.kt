package pager

import androidx.viewpager2.widget.ViewPager2
import com.landara.tellme.ui.about.AboutFragment

/**
 * Page changes of the how-to-play pager; no page asks for anything when it is shown.
 */
class AboutPageChangeCallback(val fragment: AboutFragment) : ViewPager2.OnPageChangeCallback()
