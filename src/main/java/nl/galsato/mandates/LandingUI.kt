/*
 * Click handlers that `LandingFragment` implements and binds as its layout's `ui`.
 */
package nl.galsato.mandates

import android.view.View

interface LandingUI
{
    fun onConditions(v: View)

    fun onAgree(v: View)

    fun onContinue(v: View)

    fun onAgreeWithoutMandate(v: View)
}
