/*
 * Hides the VAT information dialog by writing false to the shared visibility state, so repeated
 * calls change nothing.
 */
package nl.galsato.contract_extension.selectedoffer

import androidx.compose.runtime.MutableState

private class HideVatInformationDialogAction(
    private val openVatInformationDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        openVatInformationDialog.value = false
    }
}
