/*
 * Takes an ExtensionOffer and ignores it, so invoking it has no effect.
 */
package nl.galsato.advice.home

import nl.galsato.contract_extension.network.model.ExtensionOffer

private object AdviceScreenPreviewOfferHandler : (ExtensionOffer) -> Unit {
    override fun invoke(offer: ExtensionOffer) {}
}
