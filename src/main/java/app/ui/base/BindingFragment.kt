/*
 * Adds data binding to the view model fragment: the view is inflated as a binding object,
 * replacing the superclass's plain inflation. The binding's root then becomes the fragment's view.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.BaseViewModel

abstract class BindingFragment<VM : BaseViewModel, DB : ViewDataBinding> : ViewModelFragment<VM>() {
    lateinit var viewBinding: DB

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Tying the binding to the view lifecycle makes LiveData expressions stop updating once
        // the view is destroyed.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }
}
