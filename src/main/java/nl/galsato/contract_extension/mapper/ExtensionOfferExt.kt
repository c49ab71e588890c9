/*
 * Sets the netted redelivery electricity tariffs of an offer's products to one fixed amount given
 * with and without VAT. Each nested pricing level is rebuilt with copy, so the product's other
 * prices stay as they were.
 */
package nl.galsato.contract_extension.mapper

import nl.galsato.contract_extension.network.model.Amount
import nl.galsato.contract_extension.network.model.ElectricityAllInTariffs
import nl.galsato.contract_extension.network.model.ExtensionOffer
import nl.galsato.contract_extension.network.model.Product

internal fun ExtensionOffer.withNetReturnTariff(
    incVat: String,
    exVat: String,
): ExtensionOffer {
    // A null product list stays null; otherwise each product is rewritten on its own with the same
    // amounts.
    return copy(products = products?.map { it.withNetReturnTariff(incVat, exVat) })
}

internal fun Product.withNetReturnTariff(
    incVat: String,
    exVat: String,
): Product {
    // Null electricity or perUnit pricing is left null. An existing nettedRedelivery gets the same
    // amount for its normal, peak and single tariffs.
    return copy(
        pricing = pricing.copy(
            electricity = pricing.electricity?.copy(
                perUnit = pricing.electricity.perUnit
                    ?.copy(
                        nettedRedelivery = pricing.electricity.perUnit.nettedRedelivery
                            ?.copy(
                                withNormalTariff = amount(incVat, exVat),
                                withPeakTariff = amount(incVat, exVat),
                                withSingleTariff = amount(incVat, exVat),
                            ) ?: ElectricityAllInTariffs(null, null, null)
                    )
            )
        )
    )
}

private fun amount(incVat: String, exVat: String): Amount {
    return Amount(
        incVat = incVat,
        exVat = exVat
    )
}
