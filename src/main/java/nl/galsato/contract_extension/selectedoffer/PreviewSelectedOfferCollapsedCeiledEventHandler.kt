/*
 * Ignores every SelectedOfferUIEvent it receives, so invoking it has no effect.
 */
package nl.galsato.contract_extension.selectedoffer

private object PreviewSelectedOfferCollapsedCeiledEventHandler : (SelectedOfferUIEvent) -> Unit {
    override fun invoke(it: SelectedOfferUIEvent) {}
}
