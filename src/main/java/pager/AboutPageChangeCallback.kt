package pager

import androidx.viewpager2.widget.ViewPager2
import com.landara.tellme.ui.about.AboutFragment

class AboutPageChangeCallback(val fragment: AboutFragment) : ViewPager2.OnPageChangeCallback()
