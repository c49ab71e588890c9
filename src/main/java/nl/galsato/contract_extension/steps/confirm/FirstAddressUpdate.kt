/*
 * Turns new street-and-house-number input into an UpdateState action by copying the view state
 * with only the correspondence street replaced. The result always builds on the view state
 * captured at construction, not on any later state.
 */
package nl.galsato.contract_extension.steps.confirm

private class FirstAddressUpdate(
    private val onAction: (ConfirmViewAction) -> Unit,
    private val viewState: ConfirmContractOfferViewState
) : (String) -> Unit {
    override fun invoke(streetAndHouseNumber: String) {
        val correspondenceAddressDetails =
            viewState.correspondenceAddressDetails.copy(street = streetAndHouseNumber)
        onAction(
            ConfirmViewAction.UpdateState(
                viewState.copy(
                    correspondenceAddressDetails = correspondenceAddressDetails
                )
            )
        )
    }
}
