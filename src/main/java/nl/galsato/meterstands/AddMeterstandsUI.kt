/*
 * Declares two click handlers, each receiving the clicked View.
 */
package nl.galsato.meterstands

import android.view.View

interface AddMeterstandsUI {
    fun changeDate(v: View)
    fun send(v: View)
}
