/*
 * Hides the information dialog by writing false to the shared visibility state, so repeated calls
 * change nothing.
 */
package nl.galsato.contract_extension.selectedoffer

import androidx.compose.runtime.MutableState

private class HideInformationDialogAction(
    private val openInformationDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        openInformationDialog.value = false
    }
}
