/*
 * Click callbacks that LandingFragment implements for the landing screen's three login choices.
 */
package nl.galsato.login.ui

import android.view.View

interface LandingUI {

    fun onLoginClientClicked(v: View)

    fun onLoginNonClientClicked(v: View)

    fun onLoginClicked(v: View)
}
