/*
 * Logs a select-content event for the double-tariff info, then flips the shared open flag.
 */
package nl.galsato.contract_extension.usage

import androidx.compose.runtime.MutableState
import nl.galsato.shared.extensions.logSelectContent

class DoubleTariffInfoToggle(
    private val openDoubleTariffInfo: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        logSelectContent("extension_client_information_information", "dubbel tarrief")
        // The new value is read from the current one, so false becomes true and true becomes
        // false.
        openDoubleTariffInfo.value = !openDoubleTariffInfo.value
    }
}
