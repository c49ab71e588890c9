/*
 * Turns an issuers response into domain banks: first pick one country's issuer list, then map each
 * issuer to a bank.
 */
package nl.galsato.transactions.data.mapper

import nl.galsato.transactions.data.IDealConstants
import nl.galsato.transactions.data.network.model.Issuer
import nl.galsato.transactions.data.network.model.MGWIssuersResponse
import nl.galsato.transactions.domain.model.IDealBank

/**
 * countryNames must equal forCountry exactly, and the first match wins; with no match the result
 * is an empty list.
 */
fun MGWIssuersResponse.toIssuers(forCountry: String = "Nederland"): List<Issuer> {
    return this.countries
        .firstOrNull { it.countryNames == forCountry }?.issuers
        ?: emptyList()
}

fun Issuer.toIDealBank(): IDealBank {
    return IDealBank(
        id = this.issuerId,
        name = this.name,
        icon = IDealConstants.BANK_ICON_MAP[this.issuerId]
    )
}
