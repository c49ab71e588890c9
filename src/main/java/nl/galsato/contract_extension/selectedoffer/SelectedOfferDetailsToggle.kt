/*
 * Flips whether offer details are shown, logging a select-content event with the offer title
 * before each flip.
 */
package nl.galsato.contract_extension.selectedoffer

import androidx.compose.runtime.MutableState
import nl.galsato.shared.extensions.logSelectContent

private class SelectedOfferDetailsToggle(
    private val state: SelectedOfferUIState,
    private val showDetails: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // A null title is logged as an empty string.
        logSelectContent("extension_confirm_show_details", state.offer.title ?: "")
        showDetails.value = !showDetails.value
    }
}
