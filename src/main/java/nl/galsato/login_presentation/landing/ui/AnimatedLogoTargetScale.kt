/*
 * Each call creates a new, independent mutable Float state starting at 2.
 */
package nl.galsato.login_presentation.landing.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object AnimatedLogoTargetScale : () -> MutableState<Float> {
    override fun invoke(): MutableState<Float> = mutableStateOf(2f)
}
