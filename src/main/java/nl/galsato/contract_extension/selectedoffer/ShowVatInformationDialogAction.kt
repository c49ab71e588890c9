/*
 * Opens the VAT information dialog by writing true to the shared visibility state, so repeated
 * calls keep it open.
 */
package nl.galsato.contract_extension.selectedoffer

import androidx.compose.runtime.MutableState

private class ShowVatInformationDialogAction(
    private val openVatInformationDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        openVatInformationDialog.value = true
    }
}
