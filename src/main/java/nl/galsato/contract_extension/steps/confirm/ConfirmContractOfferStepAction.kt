package nl.galsato.contract_extension.steps.confirm

/**
 * Actions of the content of the contract offer step that the step itself handles; every other
 * ConfirmViewAction of the content goes on to the step's caller.
 */
sealed interface ConfirmContractOfferStepAction : ConfirmViewAction {
    object CustomizeDeposit : ConfirmContractOfferStepAction
    class CloseDepositSheet : ConfirmContractOfferStepAction
    object SubmitContract : ConfirmContractOfferStepAction
    object NextStep : ConfirmContractOfferStepAction
    object DownloadContract : ConfirmContractOfferStepAction
    class ShowDialog(val title: String, val message: String) : ConfirmContractOfferStepAction
}
