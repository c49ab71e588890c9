/*
 * Contract for a page's more-info action, called with the clicked view.
 */
package nl.galsato.graphs.sheets

import android.view.View

interface GraphDetailsPageUI {
    fun moreInfo(v: View)
}
