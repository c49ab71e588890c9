/*
 * Closes the double-tariff info by writing false into the shared flag, whatever its current value.
 */
package nl.galsato.contract_extension.usage

import androidx.compose.runtime.MutableState

class DoubleTariffInfoDismiss(
    private val openDoubleTariffInfo: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        openDoubleTariffInfo.value = false
    }
}
