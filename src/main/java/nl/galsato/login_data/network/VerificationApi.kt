/*
 * Retrofit endpoints for proving an address, either through iDIN bank authentication or by mailed
 * letter.
 */
package nl.galsato.login_data.network

import nl.galsato.login_data.network.dto.BankDto
import nl.galsato.login_data.network.model.StartVerificationViaLetterRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface VerificationApi {

    /**
     * Because the path starts with a slash, Retrofit resolves it from the base URL's host root. A
     * non-2xx reply throws rather than returning a body.
     */
    @POST("/api/v1/address-verification-methods/idin/transactions")
    suspend fun startVerificationTransaction(
        @Body verificationRequest: StartVerificationRequest,
    ): StartVerificationResponse

    /**
     * Returns the raw Response, so the caller must check the status itself, since non-2xx codes do
     * not throw.
     */
    @POST("/api/v1/address-verification-methods/letter")
    suspend fun startVerificationViaLetter(
        @Body startVerificationViaLetterRequest: StartVerificationViaLetterRequest,
    ): Response<ResponseBody>

    /**
     * Lists the banks offered for iDIN verification.
     */
    @GET("/api/v1/address-verification-methods/idin/available-banks")
    suspend fun getAvailableBanks(): List<BankDto>

}
