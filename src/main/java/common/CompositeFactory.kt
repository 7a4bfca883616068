package common

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.states.Loading
import app.states.Success
import app.ui.FirebaseSnapshotFlow
import app.viewmodel.ViewModelFactoryRouter
import builders.ViewModelBuilderImpl
import com.google.firebase.storage.StorageReference
import com.google.gson.Gson
import com.landara.tellme.data.model.category.CategoryModel
import com.landara.tellme.data.model.question.QuestionModel
import data.FirebaseDatabaseManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await

/**
 * Two roles, chosen by the constructor. Built with the view model names and a builder, it makes the
 * view model factories of activities and fragments. Built without arguments and given
 * databaseManager and dispatcher, it reads categories, images and questions from Firebase.
 */
class CompositeFactory() {
    lateinit var keys: Set<String>
    lateinit var builder: ViewModelBuilderImpl
    var kind: Int = 0

    lateinit var databaseManager: FirebaseDatabaseManager
    lateinit var dispatcher: CoroutineDispatcher

    constructor(keys: Set<String>, builder: ViewModelBuilderImpl, kind: Int) : this() {
        this.keys = keys
        this.builder = builder
        this.kind = kind
    }

    fun fromActivity(activity: ComponentActivity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        ViewModelFactoryRouter(keys, delegate, builder)

    fun fromFragment(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        ViewModelFactoryRouter(keys, delegate, builder)

    /**
     * One read of categories/: each child becomes a CategoryModel; no children give an empty list.
     */
    fun categories(): Flow<List<CategoryModel>> =
        FirebaseSnapshotFlow(databaseManager.databaseReference.child("categories"))
            .filter { it !is Loading }
            .map { state -> if (state is Success) (state.data as List<*>).map { toModel(it, CategoryModel::class.java) } else emptyList() }
            .flowOn(dispatcher)

    /**
     * The files listed under images/ in Storage.
     */
    fun images(): Flow<List<StorageReference>> =
        flow { emit(databaseManager.storageReference.child("images").listAll().await().items) }
            .flowOn(dispatcher)

    /**
     * The questions under questions/<categoryId>/; a null id (the mixed category) reads every
     * category's questions as one list.
     */
    fun questions(categoryId: String?): Flow<List<QuestionModel>> =
        FirebaseSnapshotFlow(
            if (categoryId == null) databaseManager.databaseReference.child("questions")
            else databaseManager.databaseReference.child("questions").child(categoryId)
        )
            .filter { it !is Loading }
            .map { state ->
                if (state is Success) {
                    val children = state.data as List<*>
                    (if (categoryId == null) children.flatMap { if (it is Map<*, *>) it.values else it as List<*> } else children)
                        .map { toModel(it, QuestionModel::class.java) }
                } else emptyList()
            }
            .flowOn(dispatcher)

    private fun <T> toModel(value: Any?, type: Class<T>): T = Gson().fromJson(Gson().toJsonTree(value), type)
}
