package nl.galsato.transactions.data.network.model

/**
 * One iDEAL bank as the issuers endpoint lists it under its country.
 */
data class Issuer(
    val issuerId: String,
    val name: String
)
