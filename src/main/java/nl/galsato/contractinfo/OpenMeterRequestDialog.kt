/*
 * Click callback that fills the shared dialog state with a title and the meter-request explanation
 * from the UI state as it is at click time. It then flags the dialog visible, so the content is
 * already in place when visibility flips.
 */
package nl.galsato.contractinfo

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

private class OpenMeterRequestDialog(
    private val dialogTitle: String,
    private val uiState: State<ContractInfoUIState>,
    private val dialogInfo: MutableState<Pair<String, String>?>,
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        dialogInfo.value = Pair(dialogTitle, uiState.value.getNextMeterRequestInfo())
        showDialog.value = true
    }
}
