/*
 * Click callback, receiving the clicked View, that a bound layout can invoke.
 */
package nl.galsato.overview.ui

import android.view.View

interface NegativeUsageUI {
    fun showMeterstands(v: View)
}
