/*
 * Creates the dropdown visibility state, which starts as false, so the menu begins hidden.
 */
package nl.galsato.contract_extension.steps.confirm

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object ShowDropdownState : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}
