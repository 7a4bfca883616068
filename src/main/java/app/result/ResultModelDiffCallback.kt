/*
 * Both the item identity check and the content check compare result models with equals.
 */
package app.result

import com.landara.tellme.data.model.result.ResultModel

object ResultModelDiffCallback {
    val itemsSame: (ResultModel, ResultModel) -> Boolean = { old, new -> old == new }
    val contentsSame: (ResultModel, ResultModel) -> Boolean = { old, new -> old == new }
}
