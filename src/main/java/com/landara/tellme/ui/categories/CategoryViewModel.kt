/*
 * Loads categories and storage image references from two repository flows in viewModelScope, and
 * publishes the categories once both have arrived. Each flow stores its latest list, sets its own
 * loaded flag and calls publishCategories. That method pairs images with categories on every call,
 * but only sets categories when both flags are true.
 */
package com.landara.tellme.ui.categories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.BaseViewModel
import com.google.firebase.storage.StorageReference
import com.landara.tellme.data.model.category.CategoryModel
import app.category.CategoryViewEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import event.UiEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import storage.PreferenceManager as PreferencesStore
import repository.CategoriesRepository as CategoryRepository

@HiltViewModel
class CategoryViewModel @Inject constructor(
    preferences: PreferencesStore,
    categoryRepository: CategoryRepository,
    imageRepository: CategoryRepository
) : BaseViewModel() {
    @JvmField var imagesLoaded = false
    @JvmField var categoriesLoaded = false

    private val categoriesState = MutableLiveData<List<CategoryModel>>()
    val categories = categoriesState

    val images = MutableLiveData<List<StorageReference>>()

    @JvmField val navigationEvent = MutableLiveData<UiEvent<CategoryViewEvent>>()

    @JvmField var categoryModels = listOf<CategoryModel>()
    @JvmField var storageFiles = listOf<StorageReference>()

    init {
        // In both flows, catch sits before the flag step. A failed load therefore posts the error
        // and ends that flow without setting its flag, and the categories stay unpublished.
        categoryRepository.load<CategoryModel>(Unit)
            .onEach { collection -> categoryModels = collection }
            .catch { error -> postError(error = error) }
            .onEach {
                categoriesLoaded = true
                publishCategories(this@CategoryViewModel)
            }
            .launchIn(viewModelScope)

        imageRepository.load<StorageReference>(Unit)
            .onEach { collection -> storageFiles = collection }
            .catch { error -> postError(error = error) }
            .onEach {
                imagesLoaded = true
                publishCategories(this@CategoryViewModel)
            }
            .launchIn(viewModelScope)
    }

    companion object {
        // Attaches the matching image to each category and publishes them once both lists are loaded.
        @JvmStatic
        fun publishCategories(viewModel: CategoryViewModel) {
            // Matching compares storage file names with each category's image field, giving null
            // when nothing matches. Example: if categories arrive first, every image is null; when
            // the images load, this pass fills them in and publishes.
            viewModel.categoryModels.forEach { category ->
                category.imageDownloadUrl =
                    viewModel.storageFiles.find { it.name == category.image }
            }

            if (viewModel.imagesLoaded && viewModel.categoriesLoaded) {
                viewModel.categoriesState.value = viewModel.categoryModels
            }
        }
    }
}
