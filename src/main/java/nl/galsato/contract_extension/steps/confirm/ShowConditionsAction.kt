/*
 * Asks for the conditions for the payment method held in the view state that was captured at
 * construction.
 */
package nl.galsato.contract_extension.steps.confirm

internal class ShowConditionsAction(
    private val onAction: (ConfirmViewAction) -> Unit,
    private val viewState: ConfirmContractOfferViewState
) : () -> Unit {
    override fun invoke() =
        onAction(ConfirmViewAction.ShowConditions(viewState.paymentMethod))
}
