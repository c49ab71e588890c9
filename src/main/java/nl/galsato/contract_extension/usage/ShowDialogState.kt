/*
 * Each call returns a new Boolean dialog flag that starts false; nothing here caches it.
 */
package nl.galsato.contract_extension.usage

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object ShowDialogState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
