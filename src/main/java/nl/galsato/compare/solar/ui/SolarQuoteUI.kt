/*
 * Click handlers, each given the clicked View, to change phone, email, name, or order.
 */
package nl.galsato.compare.solar.ui

import android.view.View

interface SolarQuoteUI {

    fun changePhone(v: View)
    fun changeEmail(v: View)
    fun changeName(v: View)
    fun order(v: View)
}
