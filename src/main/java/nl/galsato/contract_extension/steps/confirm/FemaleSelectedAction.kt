/*
 * A click callback for the Female menu item. It sends an UpdateState with gender "FEMALE", copied
 * from the view state captured at construction, and then hides the dropdown.
 */
package nl.galsato.contract_extension.steps.confirm

import androidx.compose.runtime.MutableState

internal class FemaleSelectedAction(
    private val onAction: (ConfirmViewAction) -> Unit,
    private val viewState: ConfirmContractOfferViewState,
    private val showDropdown: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onAction(ConfirmViewAction.UpdateState(viewState.copy(gender = "FEMALE")))
        showDropdown.value = false
    }
}
