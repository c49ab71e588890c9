/*
 * Activity base that builds its view binding by reflection, calling the static
 * inflate(LayoutInflater, ViewGroup, boolean) of the class from getBindingClass, sets its root as
 * content, and unbinds data bindings on destroy.
 */
package nl.galsato.shared.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import nl.galsato.shared.AbstractApp

/**
 * B => Binding.
 */
abstract class AbstractBaseDataBindingActivity<A: AbstractApp, B : ViewBinding>: AbstractBaseActivity<A>() {
    protected lateinit var binding: B
    protected val isBindingReady: Boolean
        get() = this::binding.isInitialized

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Create the binding
        val inflated = getBindingClass().getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType).invoke(null, layoutInflater, null, false)
        // If inflate returns null, binding stays unset and binding.root below throws.
        if (inflated != null) {
            binding = inflated as B
            // Giving a ViewDataBinding this activity as lifecycle owner lets LiveData bound in the
            // layout update the views.
            if (binding is ViewDataBinding) {
                (binding as ViewDataBinding).lifecycleOwner = this
            }
        }
        setContentView(binding.root)
    }

    abstract fun getBindingClass(): Class<B>

    override fun onDestroy() {
        super.onDestroy()
        if (binding is ViewDataBinding) {
            (binding as ViewDataBinding).unbind()
        }
    }
}
