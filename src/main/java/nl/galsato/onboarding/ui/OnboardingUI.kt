/*
 * Click callbacks the onboarding binding invokes, each receiving the clicked view.
 */
package nl.galsato.onboarding.ui

import android.view.View

interface OnboardingUI {

    fun onAction(v: View)

    fun onInfo(v: View)

    fun onLeft(v: View)

    fun onRight(v: View)

    fun onQuestion(v: View)
}
