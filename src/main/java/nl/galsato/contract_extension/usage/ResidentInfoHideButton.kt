/*
 * Hides the residential-function info by writing false, so repeated calls change nothing.
 */
package nl.galsato.contract_extension.usage

import androidx.compose.runtime.MutableState

class ResidentInfoHideButton(
    private val openResidentInfo: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        openResidentInfo.value = false
    }
}
