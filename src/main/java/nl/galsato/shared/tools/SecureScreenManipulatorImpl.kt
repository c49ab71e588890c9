/*
 * Toggles FLAG_SECURE on one registered window as its lifecycle owner resumes and pauses.
 * registerWindow must run first: it stores the window and subscribes this object as an observer,
 * after which onStateChanged sets the flag on ON_RESUME and clears it on ON_PAUSE.
 */
package nl.galsato.shared.tools

import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class SecureScreenManipulatorImpl : SecureScreenManipulator,
    LifecycleEventObserver {
    private var window: Window? = null
    override fun registerWindow(window: Window, lifecycleOwner: LifecycleOwner) {
        this.window = window
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // The elvis branch runs only when no window was registered, since clearFlags and
            // addFlags return Unit.
            Lifecycle.Event.ON_PAUSE -> window?.clearFlags(
                WindowManager.LayoutParams.FLAG_SECURE
            ) ?: throw RuntimeException(
                "Trying to secure a screen without registering the window beforehand"
            )
            Lifecycle.Event.ON_RESUME -> window?.addFlags(
                WindowManager.LayoutParams.FLAG_SECURE
            ) ?: throw RuntimeException(
                "Trying to unsecure a screen without registering the window beforehand"
            )
            else -> {
            }
        }
    }
}
