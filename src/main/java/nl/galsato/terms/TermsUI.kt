/*
 * Declares two click callbacks that each receive the clicked View.
 */
package nl.galsato.terms

import android.view.View

interface TermsUI {
    fun onMainClicked(v: View)
    fun onTermsClicked(v: View)
}
