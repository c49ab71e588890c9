/*
 * Ignores the given Boolean; invoking it changes no state and returns Unit.
 */
package nl.galsato.contract_extension.offers

internal class OfferPagePreviewSingleTariffCeiledOnDetailsShow : (Boolean) -> Unit {
    override fun invoke(show: Boolean) = Unit
}
