/*
 * Text-change callback: writes each new string into personalInformation5 of a copy of the view
 * state captured at construction and sends it as UpdateState.
 */
package nl.galsato.contract_extension.steps.confirm

internal class PersonalInformation5UpdateState(
    private val onAction: (ConfirmViewAction) -> Unit,
    private val viewState: ConfirmContractOfferViewState,
) : (String) -> Unit {
    override fun invoke(it: String) {
        onAction(ConfirmViewAction.UpdateState(viewState.copy(personalInformation5 = it)))
    }
}
