package nl.galsato.boetevergoeding.ui

import android.view.View

/**
 * Basic interface for the UI
 */
internal interface CheckDetailsUI {

    /**
     * Change the e-mail address.
     */
    fun changeEmail(v: View)

    /**
     * Change the fixed line phone number.
     */
    fun changePhone(v: View)

    /**
     * Change the mobile phone number.
     */
    fun changeMobile(v: View)

    /**
     * Send the details.
     */
    fun send(v: View)

    /**
     * Show the terms.
     */
    fun showTerms(v: View)

}
