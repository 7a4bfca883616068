package com.landara.tellme.ui.categories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.BaseViewModel
import com.google.firebase.storage.StorageReference
import com.landara.tellme.data.model.category.CategoryModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import preferences.PreferencesStore
import repository.CategoryRepository

@HiltViewModel
class CategoryViewModel @Inject constructor(
    preferences: PreferencesStore,
    categoryRepository: CategoryRepository,
    imageRepository: CategoryRepository
) : BaseViewModel() {
    var imagesLoaded = false
    var categoriesLoaded = false

    private val categoriesState = MutableLiveData<List<CategoryModel>>()
    val categories = categoriesState

    val images = MutableLiveData<List<StorageReference>>()

    private var _categoryModels = listOf<CategoryModel>()
    private var _storageFiles = listOf<StorageReference>()

    init {
        // catch sits before the flag step, so if the load fails before emitting, the error is
        // posted, categoriesLoaded stays false and categories are never published.
        categoryRepository.load(Unit)
            .onEach { collection -> _categoryModels = collection }
            .catch { error -> postError(error = error) }
            .onEach {
                categoriesLoaded = true
                publishCategories(this@CategoryViewModel)
            }
            .launchIn(viewModelScope)

        // Same pattern for images; both flows must emit at least once before publishCategories
        // publishes anything.
        imageRepository.load(Unit)
            .onEach { collection -> _storageFiles = collection }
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
            // Each category gets the storage file whose name equals its image field, or null when
            // none matches; this runs on every emission, before the both-loaded check.
            viewModel._categoryModels.forEach { category ->
                category.imageDownloadUrl =
                    viewModel._storageFiles.find { it.name == category.image }
            }

            if (viewModel.imagesLoaded && viewModel.categoriesLoaded) {
                viewModel.categoriesState.value = viewModel._categoryModels
            }
        }
    }
}
