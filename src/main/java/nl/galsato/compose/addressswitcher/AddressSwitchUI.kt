/*
 * Contract for a handler that starts an address switch from a view.
 */
package nl.galsato.compose.addressswitcher

import android.view.View

interface AddressSwitchUI {
    fun addressSwitch(view: View)
}
