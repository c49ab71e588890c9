/*
 * Click handler that the forgot-password layout calls to log out.
 */
package nl.galsato.selfservice.changepassword

import android.view.View

interface ForgotPasswordUI {
    fun onLogout(v: View)
}
