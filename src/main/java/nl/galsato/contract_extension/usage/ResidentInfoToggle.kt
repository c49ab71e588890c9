/*
 * Logs a select-content event for the residential-function info, then flips the shared open flag.
 */
package nl.galsato.contract_extension.usage

import androidx.compose.runtime.MutableState
import nl.galsato.shared.extensions.logSelectContent

class ResidentInfoToggle(
    private val openResidentInfo: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        logSelectContent("extension_client_information_information", "verblijfsfunctie")
        // The flag is inverted from its current value, so two taps restore the original state.
        openResidentInfo.value = !openResidentInfo.value
    }
}
