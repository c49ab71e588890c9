/*
 * Ignores every SelectedOfferUIEvent it gets, so calling it does nothing.
 */
package nl.galsato.contract_extension.selectedoffer

private object PreviewSelectedOfferConsumerCustomDepositEventHandler : (SelectedOfferUIEvent) -> Unit {
    override fun invoke(it: SelectedOfferUIEvent) {}
}
