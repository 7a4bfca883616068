// Stands in for lifecycle-viewmodel-savedstate's SavedStateHandlesVM (androidx.lifecycle), which
// is internal there. Nothing here reads the saved-state handles that one keeps, so this keeps none.
package app.viewmodel

import androidx.lifecycle.ViewModel

class ViewModelState : ViewModel()
