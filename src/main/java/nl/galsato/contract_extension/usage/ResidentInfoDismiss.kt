/*
 * Closes the residential-function info by setting the shared flag to false, whatever it held.
 */
package nl.galsato.contract_extension.usage

import androidx.compose.runtime.MutableState

class ResidentInfoDismiss(
    private val openResidentInfo: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        openResidentInfo.value = false
    }
}
