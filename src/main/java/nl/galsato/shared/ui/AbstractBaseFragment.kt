/*
 * Provides a base fragment that resolves the typed application object, optionally keeps a Custom
 * Tabs session alive, forwards hidden-state changes to attached child fragments, and gives
 * subclasses a one-shot hook once the host activity is created. onCreate fills app first.
 * onViewCreated then registers the fragment as an observer on the activity lifecycle. The first
 * ON_CREATE event runs onActivityCreated and unregisters the observer. The Custom Tabs binding is
 * tied to onResume and onDestroy, and only happens when a subclass sets opensWebsite.
 */
package nl.galsato.shared.ui

import android.content.ComponentName
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsService
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import nl.galsato.shared.AbstractApp

@Suppress("ObjectLiteralToLambda")
abstract class AbstractBaseFragment<A : AbstractApp> : Fragment(), LifecycleObserver {

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var app: A
        protected set

    /**
     * Stays null until the service connects and again after it disconnects, and warmUpUrl does
     * nothing while it is null.
     */
    private var customTabsSession: CustomTabsSession? = null
    /**
     * Records that a bind happened so onDestroy only unbinds a connection that was actually bound.
     */
    private var customTabsBound = false
    /**
     * Subclasses override this with true to bind the Custom Tabs service on resume.
     */
    protected open val opensWebsite: Boolean = false

    private val customTabsConnection = object : CustomTabsServiceConnection() {
        // Warms up the browser first, then opens a session and validates it as an origin for later
        // prefetches.
        override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
            client.warmup(0L)
            customTabsSession = client.newSession(null)
            customTabsSession?.validateRelationship(CustomTabsService.RELATION_USE_AS_ORIGIN, Uri.parse("https://www.brand.example"), null)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            customTabsSession = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adding an observer replays lifecycle events up to the current state, so
        // whenActivityIsCreated runs immediately if the activity is already created.
        activity?.lifecycle?.addObserver(this)
    }

    @CallSuper
    override fun onAttachFragment(childFragment: Fragment) {
        // Drops children that are no longer added before recording the new one, so the list does
        // not keep detached fragments.
        childFragments.retainAll { it.isAdded }
        childFragments.add(childFragment)
    }

    @CallSuper
    override fun onHiddenChanged(hidden: Boolean) {
        childFragments.retainAll { it.isAdded }
        childFragments.forEach {
            it.onHiddenChanged(hidden)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is unchecked, so it only fails here if the application is not an AbstractApp at
        // all; a mismatch with A surfaces later where app is used.
        app = requireActivity().application as A
    }

    override fun onResume() {
        super.onResume()
        if (opensWebsite) {
            CustomTabsClient.bindCustomTabsService(requireContext(), requireContext().packageName, customTabsConnection)
            customTabsBound = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (opensWebsite && customTabsBound) {
            requireContext().unbindService(customTabsConnection)
            customTabsBound = false
        }
    }

    /**
     * Hints one URL to the session, plus at most one extra candidate URL wrapped in a KEY_URL
     * bundle when otherUrls is non-null.
     */
    protected fun warmUpUrl(url: String, otherUrls: String? = null) {
        customTabsSession?.mayLaunchUrl(Uri.parse(url), null, otherUrls?.let { s ->
            listOf(bundleOf(CustomTabsService.KEY_URL to Uri.parse(s)))
        })
    }

    protected open fun onActivityCreated() = Unit

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    private fun whenActivityIsCreated() {
        // Unregisters before calling the hook so it fires once for each observer registration.
        activity?.lifecycle?.removeObserver(this)
        onActivityCreated()
    }

    private val childFragments = mutableListOf<Fragment>()
}
