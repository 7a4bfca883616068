/*
 * Loads through CompositeFactory: load picks categories for kind 0 and images for any other kind,
 * and loadGame reads the questions of the requested category.
 */
package repository

import com.landara.tellme.data.model.question.QuestionModel
import common.CompositeFactory
import kotlinx.coroutines.flow.Flow
import request.CategoryRequest

/**
 * kind 0 loads the categories, 1 the category images and 2 a game's questions.
 */
class CategoriesRepository(private val factory: CompositeFactory, private val kind: Int) {

    /**
     * The cast is unchecked, so T must match the chosen list type, CategoryModel or
     * StorageReference.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> load(unit: Unit): Flow<List<T>> =
        (if (kind == 0) factory.categories() else factory.images()) as Flow<List<T>>

    fun loadGame(request: CategoryRequest): Flow<List<QuestionModel>> = factory.questions(request.categoryId)
}
