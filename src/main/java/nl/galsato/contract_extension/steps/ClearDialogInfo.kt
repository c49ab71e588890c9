/*
 * Callable that resets the shared dialog title/text pair to null when invoked.
 */
package nl.galsato.contract_extension.steps

import androidx.compose.runtime.MutableState

internal class ClearDialogInfo(
    private val dialogInfo: MutableState<Pair<String, String>?>,
) : () -> Unit {
    override fun invoke() {
        dialogInfo.value = null
    }
}
