/*
 * A no-argument callback whose body is empty, returning Unit on each call.
 */
package nl.galsato.contract_extension.offers

internal class OfferPagePreviewSingleTariffOnInfo : () -> Unit {
    override fun invoke() = Unit
}
