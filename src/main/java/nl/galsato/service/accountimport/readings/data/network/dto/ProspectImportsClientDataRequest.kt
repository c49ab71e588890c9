/*
 * Request body that carries the customer access token when a prospect imports customer data.
 */
package nl.galsato.service.accountimport.readings.data.network.dto

data class ProspectImportsClientDataRequest(
    val customerAccessToken: String
)
