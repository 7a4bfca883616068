/*
 * Process-wide mutable slot, null until some caller assigns a list.
 */
package app.game

import com.landara.tellme.data.model.question.QuestionModel

object CurrentGame {
    /**
     * The word list of the game being played.
     */
    @JvmField var words: MutableList<QuestionModel>? = null
}
