/*
 * Retrofit interface for creating an iDeal transaction, listing issuers and reading a
 * transaction's status. The paths are relative and resolve against the base URL of whichever
 * Retrofit instance builds this interface. The suspend functions run inside a coroutine and throw
 * on failure.
 */
package nl.galsato.transactions.data.network

import nl.galsato.transactions.data.network.model.MGWCreateIDealTransactionRequest
import nl.galsato.transactions.data.network.model.MGWCreateIDealTransactionResponse
import nl.galsato.transactions.data.network.model.MGWIssuersResponse
import nl.galsato.transactions.data.network.model.MGWUpdateIDealStatusResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentAPI {

    @POST("api/v2/payments/ideal/transactions/new")
    suspend fun createIDealTransaction(
        @Body body: MGWCreateIDealTransactionRequest
    ): MGWCreateIDealTransactionResponse

    @GET("api/v1/payments/ideal/issuers")
    suspend fun getIssuers(): MGWIssuersResponse

    /**
     * The invoiceId is inserted into the path, and the call returns a list of status responses
     * rather than a single one.
     */
    @GET("api/v1/payments/ideal/transactions/{invoiceId}")
    suspend fun getIDealTransactionStatusByInvoiceId(
        @Path("invoiceId") invoiceId: String
    ): List<MGWUpdateIDealStatusResponse>
}
