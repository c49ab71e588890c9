/*
 * Click callbacks, each taking the clicked View, for stepping between dates.
 */
package nl.galsato.overview.ui

import android.view.View

interface DateNavigationUI {
    fun previous(v: View)
    fun next(v: View)
}
