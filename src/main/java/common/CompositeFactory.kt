/*
 * Serves two separate users from one class. As a factory source, fromActivity and fromFragment
 * wrap a ViewModelFactoryRouter over keys, builder and a delegate in a factory that adds the owner
 * and its arguments to the creation extras. As a data source, categories, images and questions
 * read below databaseManager's roots, drop Loading states, turn a Success into models through Gson
 * and any other state into an empty list, and run the upstream work on dispatcher. The lateinit
 * fields of the role not in use stay unset, and reading them throws
 * UninitializedPropertyAccessException.
 */
package common

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.SavedStateRegistryOwner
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

    /**
     * Sets only the factory role's fields; databaseManager and dispatcher stay unset.
     */
    constructor(keys: Set<String>, builder: ViewModelBuilderImpl, kind: Int) : this() {
        this.keys = keys
        this.builder = builder
        this.kind = kind
    }

    /**
     * The activity's intent extras become the default arguments; a null intent or null extras
     * gives none.
     */
    fun fromActivity(activity: ComponentActivity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        withOwner(activity, activity.intent?.extras, ViewModelFactoryRouter(keys, delegate, builder))

    fun fromFragment(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory {
        fragment.enableSavedStateHandles()
        return withOwner(fragment, fragment.arguments, ViewModelFactoryRouter(keys, delegate, builder))
    }

    /**
     * Activity 1.2 and fragment 1.3 hand view model factories no creation extras, so the owner, its
     * store and its arguments (the navigation arguments of a fragment) are added here; the view
     * models' SavedStateHandle is made from them (the owner enables its saved state handles while
     * it is created: the activity base when it is built, a fragment when its factory is made).
     */
    private fun <T> withOwner(owner: T, args: Bundle?, factory: ViewModelProvider.Factory): ViewModelProvider.Factory
            where T : SavedStateRegistryOwner, T : ViewModelStoreOwner =
        object : ViewModelProvider.Factory {
            // The one-argument create starts from empty extras, so the owner keys and arguments
            // are still added.
            override fun <V : ViewModel> create(modelClass: Class<V>): V = create(modelClass, CreationExtras.Empty)

            // The incoming extras are copied before keys are set, so caller-supplied keys stay
            // while the owner keys overwrite any existing ones.
            override fun <V : ViewModel> create(modelClass: Class<V>, extras: CreationExtras): V =
                factory.create(modelClass, MutableCreationExtras(extras).apply {
                    set(SAVED_STATE_REGISTRY_OWNER_KEY, owner)
                    set(VIEW_MODEL_STORE_OWNER_KEY, owner)
                    // Without arguments no DEFAULT_ARGS_KEY is set, so a SavedStateHandle starts
                    // with restored state only.
                    if (args != null) set(DEFAULT_ARGS_KEY, args)
                })
        }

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
                    // With a category id the children are the questions themselves; with null they
                    // are categories, each a map or a list of questions, flattened so that two
                    // categories of 3 and 4 questions give one list of 7.
                    val children = state.data as List<*>
                    (if (categoryId == null) children.flatMap { if (it is Map<*, *>) it.values else it as List<*> } else children)
                        .map { toModel(it, QuestionModel::class.java) }
                } else emptyList()
            }
            .flowOn(dispatcher)

    /**
     * Turns the untyped snapshot value (maps, lists, primitives) into a JSON tree and then into
     * the target class, so database keys must match the model's Gson field names; each call builds
     * two Gson instances.
     */
    private fun <T> toModel(value: Any?, type: Class<T>): T = Gson().fromJson(Gson().toJsonTree(value), type)
}
