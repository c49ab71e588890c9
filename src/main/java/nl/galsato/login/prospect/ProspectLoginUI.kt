package nl.galsato.login.prospect

import android.view.View

/**
 * Handlers take the clicked View so layouts can bind them as onClick.
 */
interface ProspectLoginUI {

    /** onClick on Login button */
    fun onLogin(view: View)

    /** onClick on Reset password button */
    fun onPasswordForgotten(view: View)
}
