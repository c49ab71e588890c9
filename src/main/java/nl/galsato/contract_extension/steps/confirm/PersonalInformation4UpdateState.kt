/*
 * Text-change callback: writes each new string into personalInformation4 of a copy of the view
 * state captured at construction and sends it as UpdateState.
 */
package nl.galsato.contract_extension.steps.confirm

internal class PersonalInformation4UpdateState(
    private val onAction: (ConfirmViewAction) -> Unit,
    private val viewState: ConfirmContractOfferViewState,
) : (String) -> Unit {
    override fun invoke(it: String) {
        onAction(ConfirmViewAction.UpdateState(viewState.copy(personalInformation4 = it)))
    }
}
