/*
 * Contract for tying a window's screen-security flag to a lifecycle.
 */
package nl.galsato.shared.tools

import android.view.Window
import androidx.lifecycle.LifecycleOwner

interface SecureScreenManipulator {
    fun registerWindow(window: Window, lifecycleOwner: LifecycleOwner)
}
