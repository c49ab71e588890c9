/*
 * Holds a fragment and a root view, then styles the status bar from the constructor flag.
 * registerFragment must run before registerRootView, or no attach listener is added.
 * manipulateSystemUI needs registerRootView first, since rootView is lateinit and reading it unset
 * throws.
 */
package nl.galsato.shared.ui.traits

import android.view.View
import androidx.fragment.app.Fragment
import nl.galsato.shared.extensions.setDarkStatusBar
import nl.galsato.shared.extensions.setLightStatusBar

class SystemUIManipulatorImpl constructor(
    private val lightContent: Boolean
) : SystemUIManipulator {
    private lateinit var fragment: Fragment
    private lateinit var rootView: View

    override fun registerFragment(fragment: Fragment) {
        this.fragment = fragment
    }

    override fun registerRootView(view: View) {
        this.rootView = view
        if (::fragment.isInitialized) {
            view.addOnAttachStateChangeListener(object :
                View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removing itself first means the listener acts on the first attach only.
                    view.removeOnAttachStateChangeListener(this)
                    // Replays the fragment's current hidden state once the view is in a window.
                    fragment.onHiddenChanged(fragment.isHidden)
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
    }

    override fun manipulateSystemUI() {
        // A true lightContent selects the dark status bar styling, and false selects the light
        // one.
        if (lightContent)
            rootView.setDarkStatusBar()
        else
            rootView.setLightStatusBar()
    }
}
