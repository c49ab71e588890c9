/*
 * Hides the double-tariff info by setting the shared flag to false, so repeated calls change
 * nothing.
 */
package nl.galsato.contract_extension.usage

import androidx.compose.runtime.MutableState

class DoubleTariffInfoHideButton(
    private val openDoubleTariffInfo: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        openDoubleTariffInfo.value = false
    }
}
