/*
 * Gives fragments a view model of the class their subclass names, created or fetched through a
 * ViewModelProvider scoped to the fragment.
 */
package app.ui.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.BaseViewModel

abstract class ViewModelFragment<VM : BaseViewModel> : LayoutInflatingFragment() {
    lateinit var viewModel: VM
    abstract fun getViewModelClass(): Class<*>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // viewModel is set only here, so reading it before onViewCreated throws
        // UninitializedPropertyAccessException.
        viewModel = ViewModelProvider(this).get(getViewModelClass() as Class<VM>)
    }
}
