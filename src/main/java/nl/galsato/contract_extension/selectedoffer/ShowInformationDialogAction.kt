/*
 * Opens the information dialog by writing true to the shared visibility state, so repeated calls
 * keep it true.
 */
package nl.galsato.contract_extension.selectedoffer

import androidx.compose.runtime.MutableState

private class ShowInformationDialogAction(
    private val openInformationDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        openInformationDialog.value = true
    }
}
