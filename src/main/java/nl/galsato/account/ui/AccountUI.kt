/*
 * Click callbacks that take the tapped View, one for each account screen action.
 */
package nl.galsato.account.ui

import android.view.View

interface AccountUI {
    fun agreement(v: View)
    fun tariffs(v: View)
    fun collective(v: View)
    fun profile(v: View)
    fun prepayment(v: View)
    fun messages(v: View)
    fun about(v: View)
    fun privacy(v: View)
    fun logout(v: View)
}
