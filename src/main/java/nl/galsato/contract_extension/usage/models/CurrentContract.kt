/*
 * Contract name and expiry, both nullable and held as plain strings.
 */
package nl.galsato.contract_extension.usage.models

data class CurrentContract(
    val name: String?,
    val expiresOn: String?
)
