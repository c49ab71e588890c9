/*
 * Declares the contact click callback that the detail fragment implements.
 */
package nl.galsato.insight.ui.details

import android.view.View

interface WaitingForGridOwnerDetailUI {
    fun onContact(v: View)
}
