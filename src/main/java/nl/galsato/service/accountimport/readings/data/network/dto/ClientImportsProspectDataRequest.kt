/*
 * Request body that carries the prospect access token when a customer imports prospect data.
 */
package nl.galsato.service.accountimport.readings.data.network.dto

data class ClientImportsProspectDataRequest(
    val prospectAccessToken: String
)
