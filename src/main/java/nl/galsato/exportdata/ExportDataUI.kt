/*
 * Click callbacks that the export layout binds to its views.
 */
package nl.galsato.exportdata

import android.view.View

interface ExportDataUI {
    fun export(v: View)
    fun changeStartDate(v: View)
    fun changeEndDate(v: View)
}
