package nl.galsato.login.client

import android.view.View

/**
 * Handlers take the clicked View so layouts can bind them as onClick.
 */
interface ClientLoginUI {

    /** onClick on Login button */
    fun onLogin(view: View)

    /** onClick on Register button */
    fun onRegister(view: View)

    /** onClick on Password forgotten button */
    fun onPasswordForgotten(view: View)
}
