/*
 * Discards every SelectedOfferUIEvent it receives, leaving all state untouched.
 */
package nl.galsato.contract_extension.selectedoffer

private object PreviewSelectedOfferMkbEventHandler : (SelectedOfferUIEvent) -> Unit {
    override fun invoke(it: SelectedOfferUIEvent) {}
}
