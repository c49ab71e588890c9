/*
 * Hides a dialog by setting its shared Compose visibility state to false when invoked.
 */
package nl.galsato.service.change_address.presentation.screens

import androidx.compose.runtime.MutableState

internal class ChangeAddressDismissDialogAction(
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
    }
}
