/*
 * Accepts every SelectedOfferUIEvent and discards it without any side effect.
 */
package nl.galsato.contract_extension.selectedoffer

private object PreviewSelectedOfferConsumerCeiledEventHandler : (SelectedOfferUIEvent) -> Unit {
    override fun invoke(it: SelectedOfferUIEvent) {}
}
