/*
 * A callback that sets the shared dropdown visibility state to true, which shows the menu.
 */
package nl.galsato.contract_extension.steps.confirm

import androidx.compose.runtime.MutableState

private class OpenDropdownAction(
    private val showDropdown: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDropdown.value = true
    }
}
