/*
 * A callback that sets the shared dropdown visibility state to false, which hides the menu.
 */
package nl.galsato.contract_extension.steps.confirm

import androidx.compose.runtime.MutableState

private class CloseDropdownAction(
    private val showDropdown: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDropdown.value = false
    }
}
