/*
 * Copies the captured view state with only the correspondence city replaced and sends it as an
 * UpdateState action, so the other address fields keep their captured values.
 */
package nl.galsato.contract_extension.steps.confirm

private class SecondAddressUpdate(
    private val onAction: (ConfirmViewAction) -> Unit,
    private val viewState: ConfirmContractOfferViewState
) : (String) -> Unit {
    override fun invoke(city: String) {
        val correspondenceAddressDetails = viewState.correspondenceAddressDetails.copy(city = city)
        onAction(ConfirmViewAction.UpdateState(viewState.copy(correspondenceAddressDetails = correspondenceAddressDetails)))
    }
}
