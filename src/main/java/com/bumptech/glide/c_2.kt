package com.bumptech.glide

import com.landara.tellme.data.model.question.QuestionModel

object c_2 {
    /**
     * The word list of the game being played.
     */
    @JvmField var c: MutableList<QuestionModel>? = null
}
