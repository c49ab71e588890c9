/*
 * Retrofit interface with two suspending POST endpoints that send a request object as the body:
 * one returns EDSN metering points for an address, the other submits a contract move.
 */
package nl.galsato.service.change_address.data.network

import nl.galsato.service.change_address.data.network.model.EdsnRequest
import nl.galsato.service.change_address.data.network.model.MoveContractRequest
import nl.galsato.service.change_address.domain.model.EdsnMeteringPoint
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * = Retrofit-interface voor contract-endpoints.
 */
interface ContractAPI {

    /**
     * The response is read straight into the domain type EdsnMeteringPoint, with no network model
     * in between; a failing HTTP status or network error is thrown as an exception instead of
     * being returned.
     */
    @POST("/api/v1/edsn")
    suspend fun getEdsn(@Body body: EdsnRequest): List<EdsnMeteringPoint>

    /**
     * Request:
     * - JSON-body met de gegevens van de verhuizing.
     */
    @POST("/api/v1/contract/move")
    suspend fun moveContract(
        @Body body: MoveContractRequest
    ): Result<Unit>
}
