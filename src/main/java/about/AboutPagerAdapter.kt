/*
 * Shows a list of AboutModel pages in a RecyclerView, one inflated item_about_page view per page,
 * filling each view with the page's title text and its Rive resource. Assigning pages replaces the
 * whole list.
 */
package about

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.about.AboutViewHolder
import com.landara.tellme.R
import com.landara.tellme.data.model.about.AboutModel

/**
 * One how-to-play page per AboutModel: its text and its Rive animation.
 */
class AboutPagerAdapter : RecyclerView.Adapter<AboutViewHolder>() {
    var pages: List<AboutModel> = emptyList()
        set(value) {
            field = value
            // Every assignment redraws all rows, with no per-item diff.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AboutViewHolder =
        AboutViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_about_page, parent, false)
        )

    override fun onBindViewHolder(holder: AboutViewHolder, position: Int) {
        val page = pages[position]
        holder.descriptionView.text = page.title
        holder.riveView.setRiveResource(page.riveAnimation)
    }

    override fun getItemCount(): Int = pages.size
}
