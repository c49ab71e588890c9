/*
 * Declares one callback, onVerify, that receives the triggering View.
 */
package nl.galsato.verification

import android.view.View

interface VerificationUI {
    fun onVerify(v: View)
}
