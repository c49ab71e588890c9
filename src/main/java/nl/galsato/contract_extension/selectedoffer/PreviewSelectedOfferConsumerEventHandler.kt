/*
 * Accepts any SelectedOfferUIEvent and drops it, so invoking it does nothing.
 */
package nl.galsato.contract_extension.selectedoffer

private object PreviewSelectedOfferConsumerEventHandler : (SelectedOfferUIEvent) -> Unit {
    override fun invoke(it: SelectedOfferUIEvent) {}
}
