/*
 * A no-argument callback whose call does nothing and returns Unit.
 */
package nl.galsato.contract_extension.offers

internal class OfferPagePreviewDoubleTariffOnInfo : () -> Unit {
    override fun invoke() = Unit
}
