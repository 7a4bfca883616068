/*
 * Shows round results in a RecyclerView. createBinding makes a holder around a fresh binding, and
 * bindItem takes the round at that position from the differ's current list. The two lambdas handed
 * to ItemListAdapter decide which rows are the same item and which have the same content.
 */
package app.results

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.list.BindingViewHolder
import app.list.ItemListAdapter
import com.landara.tellme.data.model.result.RoundResultModel
import com.landara.tellme.databinding.ItemRoundResultBinding

/**
 * One row per round, each inflated from ItemRoundResultBinding and bound to the round at its
 * position.
 */
class ScoresAdapter(
    itemSame: (RoundResultModel, RoundResultModel) -> Boolean,
    contentSame: (RoundResultModel, RoundResultModel) -> Boolean
) : ItemListAdapter(itemSame, contentSame) {
    override fun createBinding(recyclerView: RecyclerView, layoutInflater: LayoutInflater): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ItemRoundResultBinding.inflate(layoutInflater, recyclerView, false)
        return object : BindingViewHolder<ItemRoundResultBinding>(binding) {}
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BindingViewHolder<*>).binding as ItemRoundResultBinding
        binding.item = differ.currentList[position] as RoundResultModel
        // Applies the new item now rather than at the next frame, so a recycled row does not
        // briefly show the previous round.
        binding.executePendingBindings()
    }
}
