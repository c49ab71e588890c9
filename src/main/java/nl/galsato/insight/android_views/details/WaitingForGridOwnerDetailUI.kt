/*
 * Handler the detail layout receives to report a click on its contact action.
 */
package nl.galsato.insight.android_views.details

import android.view.View

interface WaitingForGridOwnerDetailUI {
    fun onContact(v: View)
}
