/*
 * Function object applied to each result row binding; the binding must be an ItemResultsBinding
 * and the model a ResultModel or null, or a cast throws.
 */
package app.result

import androidx.databinding.ViewDataBinding
import com.landara.tellme.data.model.result.ResultModel
import com.landara.tellme.databinding.ItemResultsBinding

/**
 * Bind action of a result row (kind 5): sets the row's item.
 */
class ResultRowBinder(val kind: Int, val model: Any?) : (ViewDataBinding) -> Unit {
    override fun invoke(binding: ViewDataBinding) {
        (binding as ItemResultsBinding).item = model as ResultModel?
    }
}
