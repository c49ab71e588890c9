/*
 * Declares suspend Retrofit calls that post quote, contact, charge card and white paper bodies.
 * Each returns the raw Response, so HTTP error codes do not throw and callers must check the
 * status.
 */
package nl.galsato.ev.network

import nl.galsato.ev.network.model.ChargeCardRequestBody
import nl.galsato.ev.network.model.ContactRequestBody
import nl.galsato.ev.network.model.QuoteRequestBody
import nl.galsato.ev.network.model.WhitePaperRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface EVApi {

    /**
     * The leading slash makes each path resolve from the host root of the base URL, which drops
     * any path the base URL has.
     */
    @POST("/api/v2/ev/charging-station-quotation-requests")
    suspend fun requestQuote(@Body quoteRequestBody: QuoteRequestBody): Response<ResponseBody>

    @POST("/api/v1/ev/charging-station-contact-requests")
    suspend fun requestContact(@Body quoteContactBody: ContactRequestBody): Response<ResponseBody>

    @POST("/api/v1/ev/charge-card-requests")
    suspend fun requestChargeCard(@Body chargeCardRequestBody: ChargeCardRequestBody): Response<ResponseBody>

    @POST("/api/v1/ev/white-paper-requests")
    suspend fun requestWhitePaper(@Body whitePaperRequestBody: WhitePaperRequestBody): Response<ResponseBody>

}
