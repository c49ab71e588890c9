/*
 * Click callbacks that the change-password layout binds to through its ui variable.
 */
package nl.galsato.selfservice.changepassword

import android.view.View

interface ChangePasswordUI {
    fun onNext(v: View)
    fun onForgotPassword(v: View)
}
