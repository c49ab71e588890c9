/*
 * Single click callback, receiving the clicked View, for an error screen's action.
 */
package nl.galsato.overview.ui

import android.view.View

interface OverviewErrorUI {
    fun callToAction(view: View)
}
