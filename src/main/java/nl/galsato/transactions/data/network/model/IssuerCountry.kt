/*
 * One country in the issuers response, together with its issuers.
 */
package nl.galsato.transactions.data.network.model

data class IssuerCountry(
    val countryNames: String,
    val issuers: List<Issuer>
)
