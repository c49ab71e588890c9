/*
 * Inflates a fragment's view binding by reflection from the subclass's second generic type
 * argument, and ties data bindings to the view lifecycle. It also logs an analytics screen on each
 * start when the subclass names one.
 */
package nl.galsato.shared.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.analytics.AnalyticsHelper

abstract class AbstractDataBindingFragment<A : AbstractApp, B : ViewBinding> : AbstractBaseFragment<A>() {

    lateinit var binding: B
        protected set

    /**
     * Lets subclasses check for a binding before touching it, because onCreateView may not have
     * run yet.
     */
    protected val isBindingReady: Boolean
        get() = ::binding.isInitialized

    protected open fun getScreen(): AnalyticsHelper.Screen? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This only works when the concrete class directly extends this one with a concrete
        // binding class, since it reads the direct generic superclass. B must have a static
        // inflate method, which is called with attachToParent false.
        binding = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[1].let { it as Class<B> }.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, container, false).let { it as B }
            .also { (it as? ViewDataBinding)?.lifecycleOwner = viewLifecycleOwner }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        getScreen()?.let {
            AnalyticsHelper.logScreen(requireActivity(), it)
        }
    }

    /**
     * Data bindings are unbound once the view is gone; plain view bindings are left as they are.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (binding as? ViewDataBinding)?.unbind()
    }
}
