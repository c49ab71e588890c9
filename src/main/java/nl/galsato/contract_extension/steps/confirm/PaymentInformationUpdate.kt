package nl.galsato.contract_extension.steps.confirm

/**
 * Handles payment input changes.
 */
private class PaymentInformationUpdate(
    private val onAction: (ConfirmViewAction) -> Unit,
    private val viewState: ConfirmContractOfferViewState
) : (String) -> Unit {
    /**
     * Copies the view state captured at construction, replacing only the bank account.
     */
    override fun invoke(input: String) {
        onAction(ConfirmViewAction.UpdateState(viewState.copy(bankAccount = input)))
    }
}
