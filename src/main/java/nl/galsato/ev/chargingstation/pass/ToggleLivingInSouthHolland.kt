/*
 * Callback that flips the Boolean in the given Compose state on each call, so two calls restore
 * it.
 */
package nl.galsato.ev.chargingstation.pass

import androidx.compose.runtime.MutableState

internal class ToggleLivingInSouthHolland(private val livingInSouthHollandState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        livingInSouthHollandState.value = !livingInSouthHollandState.value
    }
}
