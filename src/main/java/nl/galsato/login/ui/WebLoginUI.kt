/*
 * Layout-bound button actions that start sign-in or account creation.
 */
package nl.galsato.login.ui

import android.view.View

interface WebLoginUI {
    fun login(v: View)
    fun create(v: View)
}
