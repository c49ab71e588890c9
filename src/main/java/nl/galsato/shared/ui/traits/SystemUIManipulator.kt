/*
 * Contract for registering a fragment and root view, then restyling the status bar.
 */
package nl.galsato.shared.ui.traits

import android.view.View
import androidx.fragment.app.Fragment

interface SystemUIManipulator {
    fun registerFragment(fragment: Fragment)
    fun registerRootView(view: View)
    fun manipulateSystemUI()
}
