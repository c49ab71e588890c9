/*
 * Declares the two click actions a solar potential sheet must handle.
 */
package nl.galsato.compare.solar.ui.sheets

import android.view.View

interface PotentialSheetUI {

    fun requestQuote(v: View)

    fun moreInfo(v: View)

}
