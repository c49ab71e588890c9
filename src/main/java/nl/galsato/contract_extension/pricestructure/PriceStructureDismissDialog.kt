/*
 * Shows or hides the information dialog through shared state, where a non-null pair supplies its
 * content.
 */
package nl.galsato.contract_extension.pricestructure

import androidx.compose.runtime.MutableState

internal fun setOpenInformationDialog(
    openInformationDialog: MutableState<Pair<String, String>?>,
    it: Pair<String, String>?,
) {
    // Writing the state makes composables that read it recompose.
    openInformationDialog.value = it
}

// Closes the information dialog by clearing its content.
internal fun dismissInformationDialog(
    openInformationDialog: MutableState<Pair<String, String>?>,
) {
    setOpenInformationDialog(openInformationDialog, null)
}
