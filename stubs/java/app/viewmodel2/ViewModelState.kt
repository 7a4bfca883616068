// Stands in for lifecycle-viewmodel-savedstate's SavedStateHandlesVM (androidx.lifecycle), which
// is internal there: the view model that keeps each key's SavedStateHandle.
package app.viewmodel2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class ViewModelState : ViewModel() {

    val handles = mutableMapOf<String, SavedStateHandle>()
}
