/*
 * Click contract for the password-forgotten screen's send action.
 */
package nl.galsato.login.ui

import android.view.View

interface PasswordForgottenUI {
  fun onSend(view: View)
}
