/*
 * Holds the category detail screen's state, read once in init from the navigation arguments in
 * SavedStateHandle and exposed as LiveData. Many properties are aliases that point to the same
 * LiveData objects, so a write through one name is seen through all the others. Round count starts
 * at 1 and the duration choice at 3. The fragment observes categoryDetailEvents and reads
 * roundCount, getDurationMillis and categoryId when it starts a game.
 */
package com.landara.tellme.ui.categories.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData
import app.categorydetail.CategoryDetailViewEvent
import event.UiEvent
import data.FirebaseAnalyticsManager
import data.FirebaseRemoteConfigManager
import storage.PreferenceManager
import repository.CategoriesRepository as Repository
import app.ui.BaseViewModel
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CategoryDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val preferences: PreferenceManager,
    val repository: Repository,
    val firebaseRemoteConfigManager: FirebaseRemoteConfigManager,
    val firebaseAnalyticsManager: FirebaseAnalyticsManager,
): BaseViewModel() {
    val imageReference : MutableLiveData<StorageReference> = MutableLiveData()
    val categoryName: MutableLiveData<String> = MutableLiveData()
    /**
     * This is the same object as categoryName, not a copy; init writes the name through this
     * alias.
     */
    val categoryNameView: MutableLiveData<String> = categoryName
    val description: MutableLiveData<String> = MutableLiveData()
    val isNew: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val isPremium: MutableLiveData<Boolean> = MutableLiveData()
    val categoryColor: MutableLiveData<String> = MutableLiveData()
    val roundCount: MutableLiveData<Int> = MutableLiveData(1)
    val roundCountView: MutableLiveData<Int> = roundCount
    val durationChoice: MutableLiveData<Int> = MutableLiveData(3)
    val durationChoiceView: MutableLiveData<Int> = durationChoice
    @JvmField val categoryDetailEvents = MutableLiveData<UiEvent<CategoryDetailViewEvent>>()
    val categoryDesc = description
    val categoryImage = imageReference
    val selectedGame = roundCount
    val selectedTime = durationChoice
    val roundDuration = durationChoice
    val rawCategoryName = categoryName
    val analytics = firebaseAnalyticsManager
    val remoteConfigRepository = firebaseRemoteConfigManager
    val navigationEvent = categoryDetailEvents

    /**
     * Maps the duration choice to milliseconds: for example 2 gives 60_000. A null choice or any
     * value other than 1 to 3 falls to 120_000.
     */
    fun getDurationMillis(): Long {
        return when (durationChoice.value) {
            1 -> 30_000L
            2 -> 60_000L
            3 -> 90_000L
            else -> 120_000L
        }
    }


    /**
     * This is assigned only in init; it is null when the "id" argument is absent.
     */
    val categoryId: String?

    init {
        val storage = FirebaseStorage.getInstance()
        val imagePath: String? = savedStateHandle["imagePath"]
        // A Storage reference is built only for a non-empty path, so with no image the value stays
        // unset rather than pointing at the bucket root.
        if (!imagePath.isNullOrEmpty()) imageReference.value = storage.getReference(imagePath)
        categoryNameView.value = savedStateHandle["categoryName"]
        description.value = savedStateHandle["description"]
        isNew.value = savedStateHandle["isNew"]
        isPremium.value = savedStateHandle["isPremium"]
        categoryColor.value = savedStateHandle["categoryColor"]
        categoryId = savedStateHandle["id"]
    }

}
