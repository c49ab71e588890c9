/*
 * Adds an activity-scoped ViewModel of the class given by viewModelClass, obtained in onCreate
 * after the binding is set up; ViewModelProvider returns the same instance across configuration
 * changes.
 */
package nl.galsato.shared.ui

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import nl.galsato.shared.AbstractApp

/**
 * B => Binding.
 * V => ViewModel.
 */
abstract class AbstractBaseDataBindingViewModelActivity<A: AbstractApp, B : ViewBinding, V: ViewModel>: AbstractBaseDataBindingActivity<A, B>() {
    protected lateinit var viewModel: V
    protected val isViewModelReady: Boolean
        get() = this::viewModel.isInitialized

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Create the ViewModel
        viewModel = ViewModelProvider(this).get(viewModelClass)
    }

    /**
     * Read during onCreate, so it must not depend on state set later.
     */
    abstract val viewModelClass: Class<V>
}
