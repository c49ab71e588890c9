/*
 * Click handlers, each given the clicked View, for retry, info and quote.
 */
package nl.galsato.compare.solar.ui

import android.view.View

interface SolarPotentialUI {

    fun retry(v: View)
    fun info(v: View)
    fun quote(v: View)
}
