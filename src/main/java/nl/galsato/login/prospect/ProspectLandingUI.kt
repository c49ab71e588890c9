/*
 * Callbacks for the landing screen's login and register actions.
 */
package nl.galsato.login.prospect

import android.view.View

interface ProspectLandingUI {

    fun onLoginClicked(view: View)

    fun onRegisterClicked(view: View)

}
