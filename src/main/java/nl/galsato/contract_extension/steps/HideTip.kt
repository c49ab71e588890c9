/*
 * Sets the shared tip-visibility state to false when invoked, hiding it.
 */
package nl.galsato.contract_extension.steps

import androidx.compose.runtime.MutableState

internal class HideTip(
    private val showTip: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showTip.value = false
    }
}
