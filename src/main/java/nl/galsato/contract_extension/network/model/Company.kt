/*
 * Company identified by its chamber-of-commerce number and name.
 */
package nl.galsato.contract_extension.network.model

data class Company(
    val chamberOfCommerceNumber: String,
    val name: String
)
