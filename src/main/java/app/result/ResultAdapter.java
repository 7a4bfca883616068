/*
 * Recycler adapter for result rows. The two comparison callbacks go to ItemListAdapter, whose
 * differ supplies the current list read in bindItem. createBinding inflates one ItemResultsBinding
 * row into a ResultViewHolder. bindItem pushes the ResultModel at that position into the row's
 * binding.
 */
package app.result;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.list.ItemListAdapter;
import app.binding.BindingUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.list.BindingViewHolder;
import com.landara.tellme.data.model.result.ResultModel;
import com.landara.tellme.databinding.ItemResultsBinding;

public final class ResultAdapter extends ItemListAdapter {
    @Override // app.list.ItemListAdapter
    public final RecyclerView.ViewHolder createBinding(RecyclerView parent, LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // false leaves attaching the row to RecyclerView, which needs the new view to have no
        // parent yet.
        ItemResultsBinding inflate = ItemResultsBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ResultViewHolder(inflate);
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ResultViewHolder) {
            // position must fall within the differ's current list; holders of other types are left
            // unbound.
            ResultModel model = (ResultModel) differ.getCurrentList().get(position);
            BindingViewHolder resultViewHolder = (ResultViewHolder) holder;
            Intrinsics.checkNotNull(model);
            ResultRowBinder action = new ResultRowBinder(5, model);
            BindingUtils.bind(resultViewHolder.binding, action);
        }
    }

    public ResultAdapter(Function2 itemsSame, Function2 contentsSame) {
        super(itemsSame, contentsSame);
    }
}
