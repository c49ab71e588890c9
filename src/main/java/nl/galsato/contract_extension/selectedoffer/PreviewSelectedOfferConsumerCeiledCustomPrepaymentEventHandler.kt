/*
 * Ignores each SelectedOfferUIEvent passed in, so calling it has no effect.
 */
package nl.galsato.contract_extension.selectedoffer

private object PreviewSelectedOfferConsumerCeiledCustomPrepaymentEventHandler : (SelectedOfferUIEvent) -> Unit {
    override fun invoke(it: SelectedOfferUIEvent) {}
}
