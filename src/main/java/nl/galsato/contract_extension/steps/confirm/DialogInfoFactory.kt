/*
 * Each call creates a new, separate Compose state that starts with no dialog title-and-text pair.
 */
package nl.galsato.contract_extension.steps.confirm

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object DialogInfoFactory : () -> MutableState<Pair<String, String>?> {
    override fun invoke() = mutableStateOf<Pair<String, String>?>(null)
}
