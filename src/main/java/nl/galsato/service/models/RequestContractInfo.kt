/*
 * Bundles a button label, a link string and an Address into one value.
 */
package nl.galsato.service.models

import nl.galsato.shared.persistance.entities.Address

data class RequestContractInfo(
    val buttonText: String,
    val link: String,
    val address: Address
)
