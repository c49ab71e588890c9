/*
 * Invoking it sets the shared title-and-text pair state to null, clearing the dialog info.
 */
package nl.galsato.contract_extension.steps.confirm

import androidx.compose.runtime.MutableState

private class ClearDialogInfoAction(private val dialogInfo: MutableState<Pair<String, String>?>) :
    () -> Unit {
    override fun invoke() {
        dialogInfo.value = null
    }
}
