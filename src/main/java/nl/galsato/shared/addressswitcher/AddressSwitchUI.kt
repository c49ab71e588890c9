package nl.galsato.shared.addressswitcher

import android.view.View

/**
 * A class that implements this interface can be used as `android:onClick` function handler.
 */
interface AddressSwitchUI {
    /**
     * The View parameter matches the signature android:onClick handlers need.
     */
    fun addressSwitch(view: View)
}
