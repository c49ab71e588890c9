/*
 * Accepts any SelectedOfferUIEvent and does nothing with it.
 */
package nl.galsato.contract_extension.selectedoffer

private object PreviewSelectedOfferCollapsedEventHandler : (SelectedOfferUIEvent) -> Unit {
    override fun invoke(it: SelectedOfferUIEvent) {}
}
