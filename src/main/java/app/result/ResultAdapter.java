package app.result;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ListAdapterBase;
import app.binding.BindingUtils;
import app.checks.Checks;
import app.diff.ItemComparer;
import app.list.BindingViewHolder;
import app.recycler.ViewHolderBase;
import app.splash.SplashLambda;
import com.landara.tellme.data.model.result.ResultModel;
import com.landara.tellme.databinding.ItemResultsBinding;

/**
 * Adapter for result rows, each inflated from ItemResultsBinding and bound to the model at its
 * position.
 */
public final class ResultAdapter extends ListAdapterBase {
    @Override // app.adapter.ListAdapterBase
    public final ViewHolderBase createHolder(RecyclerView parent, LayoutInflater inflater) {
        Checks.checkNotNullParameter(parent, "parent");
        // false leaves the row unattached; the RecyclerView attaches it itself.
        ItemResultsBinding inflate = ItemResultsBinding.inflate(inflater, parent, false);
        Checks.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ResultViewHolder(inflate);
    }

    @Override
    public final void bindHolder(ViewHolderBase holder, int position) {
        // Holders of any other type are left unbound.
        if (holder instanceof ResultViewHolder) {
            // position must lie within the current list, or get throws.
            ResultModel model = (ResultModel) differ.items.get(position);
            BindingViewHolder resultViewHolder = (ResultViewHolder) holder;
            Checks.checkNotNull(model);
            SplashLambda action = new SplashLambda(5, model);
            BindingUtils.bind(resultViewHolder.binding, action);
        }
    }

    public ResultAdapter(ItemComparer oldItemDifferenceCallback, ItemComparer newItemDifferenceCallback) {
        super(oldItemDifferenceCallback, newItemDifferenceCallback);
    }
}
