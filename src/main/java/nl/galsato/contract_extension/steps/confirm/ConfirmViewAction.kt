/*
 * Actions the confirm step's UI sends to its handler: Send and UpdateState carry a full
 * ConfirmContractOfferViewState, the other classes one value each, and the two objects carry
 * nothing.
 */
package nl.galsato.contract_extension.steps.confirm

import nl.galsato.contract_extension.model.PaymentMethod

sealed interface ConfirmViewAction {
    object GoBack : ConfirmViewAction
    class Send(val viewState: ConfirmContractOfferViewState) : ConfirmViewAction
    class ShowConditions(val paymentMethod: PaymentMethod) : ConfirmViewAction
    object ShowUrgentRegistrationInfo : ConfirmViewAction

    class AcceptConditions(val accepted: Boolean) : ConfirmViewAction

    class ChangeDepositAmount(val amount: Int) : ConfirmViewAction
    class UpdateState(val viewState: ConfirmContractOfferViewState) : ConfirmViewAction
}
