/*
 * Declares the Retrofit suspend calls for the user's data: profile, addresses, consumption,
 * transactions, documents, mandates, meter readings, tariffs, password and payment details. A
 * method that returns a model type throws on a non-2xx status. A method that returns Response
 * hands the status and body back to the caller, who must check isSuccessful. Parameters named
 * eans[] are sent once for each value.
 */
package nl.galsato.shared.network

import nl.galsato.shared.network.models.ApprovalData
import nl.galsato.shared.network.models.BaseUrlResponse
import nl.galsato.shared.network.models.CollectiveResponse
import nl.galsato.shared.network.models.ConsumptionsData
import nl.galsato.shared.network.models.DocumentsResponse
import nl.galsato.shared.network.models.JulesUrlResponse
import nl.galsato.shared.network.models.P4
import nl.galsato.shared.network.models.P4Request
import nl.galsato.shared.network.models.P4StatusResponse
import nl.galsato.shared.network.models.PaymentInfo
import nl.galsato.shared.network.models.QuestionnaireBody
import nl.galsato.shared.network.models.SimpleResponse
import nl.galsato.shared.network.models.TariffsBody
import nl.galsato.shared.network.models.TransactionsResponse
import nl.galsato.shared.network.models.UmaxTokenResponse
import nl.galsato.shared.network.models.UserWithAddresses
import nl.galsato.shared.persistance.entities.AddressMetaData
import nl.galsato.shared.persistance.entities.MerItem
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.persistance.models.ContactData
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthenticatedAPI {

    @GET("/api/v1/user")
    suspend fun user(): UserWithAddresses

    /**
     * Same endpoint as user(), but the raw body is returned unparsed for the caller to read.
     */
    @GET("/api/v1/user")
    suspend fun customerData(): Response<ResponseBody>

    @GET("/api/v1/address-metadata")
    suspend fun getAddressMetaData(
        @Query("houseNr") houseNr: String,
        @Query("houseNrAddition") houseNrAddition: String,
        @Query("zipCode") zipCode: String
    ): AddressMetaData

    /**
     * The vararg is expanded into one eans[] query parameter per EAN, so
     * from=a&to=b&eans[]=1&eans[]=2 for two EANs. With none, only the dates are sent.
     */
    @GET("/api/v1/consumptions")
    suspend fun consumptions(
        @Query("from") fromDate: String,
        @Query("to") toDate: String,
        @Query("eans[]") vararg eans: String,
    ): List<ConsumptionsData>

    @GET("/api/v1/transactions")
    suspend fun transactions(): TransactionsResponse

    @GET("/api/v1/transaction/{invoiceId}/payment")
    suspend fun paymentStatus(@Path("invoiceId") invoiceId: String): PaymentInfo

    /**
     * Wrapped in Response, so a non-2xx status reaches the caller instead of being thrown.
     */
    @GET("/api/v1/collective")
    suspend fun collective(
        @Query("campaignId") campaignId: String,
        @Query("brokerId") brokerId: String,
    ): Response<CollectiveResponse>

    @GET("/api/v1/documents")
    suspend fun documents(): DocumentsResponse

    @GET("/api/v1/document/{refId}")
    suspend fun document(@Path("refId") referenceId: String): DocumentsResponse

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root as the other paths do.
     */
    @POST("api/v1/questionnaire")
    suspend fun postQuestionnaire(
        @Body questionnaireBody: QuestionnaireBody
    ): Response<ResponseBody>

    /**
     * Sent as a form-encoded body with a single code field.
     */
    @FormUrlEncoded
    @POST("/api/v1/verify-address")
    suspend fun verifyAddress(
        @Field("code") code: String,
    ): SimpleResponse

    /**
     * Posts the whole batch of requests as one JSON list and gets one list of P4 results back.
     */
    @POST("/api/v1/readings")
    suspend fun readings(
        @Body p4Request: List<P4Request>
    ): List<P4>

    @POST("/api/v1/p4-errors")
    suspend fun p4Errors(
        @Body p4Request: List<P4Request>
    ): List<P4StatusResponse>

    /**
     * The tariffs go as a JSON body to the address named in the path. The raw Response lets the
     * caller check the outcome.
     */
    @PUT("/api/v1/tariffs/{addressId}")
    suspend fun updateTariffs(
        @Path("addressId") addressId: String,
        @Body tariffs: TariffsBody
    ): Response<ResponseBody>

    /**
     * Changes the signed-in customer's password; a refusal comes back as an unsuccessful response
     * whose error body names the field (old_password, new_password).
     */
    @FormUrlEncoded
    @POST("/api/v1/customers/me/change-password")
    suspend fun changePassword(
        @Field("current_password") currentPassword: String,
        @Field("new_password") newPassword: String
    ): Response<ResponseBody>

    /**
     * PATCH sends the contact data and parses the server's updated copy from the reply.
     */
    @PATCH("/api/v1/customer")
    suspend fun updateCustomer(@Body userData: ContactData): ContactData

    /**
     * Both overloads hit the same endpoint. This one takes a List, the next a vararg, and each
     * becomes one eans[] query value per element.
     */
    @GET("/api/v1/mandates")
    suspend fun approvals(@Query("eans[]") eans: List<String>): List<ApprovalData>

    @GET("/api/v1/mandates")
    suspend fun approvals(@Query("eans[]") vararg eans: String): List<ApprovalData>

    @GET("/api/v1/mer/periods")
    suspend fun getMerPeriods(): List<MerItem>

    /**
     * The report comes back as a raw body, so the caller can stream or save it.
     */
    @GET("/api/v1/mer/periods/{id}/report")
    suspend fun getMerReport(@Path("id") periodId: String): Response<ResponseBody>

    /**
     * Each EAN becomes its own eans[] form field in the posted body.
     */
    @FormUrlEncoded
    @POST("/api/v1/withdraw-mandates")
    suspend fun withdrawMandates(
        @Field("eans[]") vararg eans: String
    ): Response<ResponseBody>

    @GET("/api/v1/daily-user-activity-ping")
    suspend fun ping(): Response<ResponseBody>

    /**
     * Form-encoded PUT that returns the updated user parsed from the reply.
     */
    @FormUrlEncoded
    @PUT("/api/v1/payment-info")
    suspend fun changePaymentInfo(
        @Field("bank_account") bankAccount: String,
        @Field("payment_method") paymentMethod: String
    ): User

    @GET("/api/v1/jules-url")
    suspend fun julesUrl(@Query("campaignId") campaignId: String): JulesUrlResponse

    @GET("/api/v1/pti-url")
    suspend fun ptiUrl(): BaseUrlResponse

    @GET("/api/v1/umax-token")
    suspend fun umaxToken(): UmaxTokenResponse
}
