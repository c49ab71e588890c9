/*
 * Wraps the issuer list, grouped as IssuerCountry entries.
 */
package nl.galsato.transactions.data.network.model

data class MGWIssuersResponse(
  val countries: List<IssuerCountry>
)
