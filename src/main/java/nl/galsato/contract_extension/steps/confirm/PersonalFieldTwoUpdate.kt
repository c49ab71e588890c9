/*
 * A text listener for personal field two. Each edit sends an UpdateState that copies the captured
 * view state with only budgethouderDob replaced.
 */
package nl.galsato.contract_extension.steps.confirm

/**
 * Handles text changes from personal field two.
 */
private class PersonalFieldTwoUpdate(
    private val onAction: (ConfirmViewAction) -> Unit,
    private val viewState: ConfirmContractOfferViewState
) : (String) -> Unit {
    override fun invoke(input: String) {
        onAction(ConfirmViewAction.UpdateState(viewState.copy(budgethouderDob = input)))
    }
}
