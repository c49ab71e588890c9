package nl.galsato.login_data.network

import nl.galsato.login_data.network.model.ForgotPasswordRequest
import nl.galsato.login_data.network.model.ForgotUsernameRequest
import nl.galsato.login_data.network.model.TokenResponse
import nl.galsato.login_data.network.model.UserInfoResponse
import nl.galsato.shared.account.models.AccessTokenResponse
import nl.galsato.shared.network.models.UserWithAddresses
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface Authentication {

    /**
     * For non-customers only
     *
     * This endpoint tries to login using [username] and [password]. Backend responds with
     * [AccessTokenResponse]
     */
    @FormUrlEncoded
    @POST("/api/v1/auth/non-customer")
    suspend fun nonCustomerLogin(
        @Field("username") username: String? = null,
        @Field("password") password: String? = null,
        @Field("refresh_token") refreshToken: String? = null,
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Header("X-GRE-Token") token: String? = null,
        @Header("X-GRE-Key") siteKey: String? = null
    ): AccessTokenResponse

    /**
     * For non-customers only
     * This endpoint tries to refresh the login using [refreshToken]
     */
    @FormUrlEncoded
    @POST("/api/v1/auth/non-customer/refresh")
    suspend fun nonCustomerRefreshSync(
        @Field("refresh_token") refreshToken: String? = null,
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String
    ): AccessTokenResponse

    /**
     * Synchronous variant of [nonCustomerRefreshSync].
     *
     * This endpoint tries to refresh the login using [refreshToken], [grantType], [clientId]
     * and [clientSecret]
     */
    @FormUrlEncoded
    @POST("/api/v1/auth/non-customer/refresh")
    fun nonCustomerRefresh(
        @Field("refresh_token") refreshToken: String? = null,
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String
    ): Call<AccessTokenResponse>

    /**
     * Synchronous variant of [nonCustomerLogin].
     *
     * For non-customers only
     *
     * This endpoint tries to login using [username] and [password]. Backend responds with
     * [AccessTokenResponse]
     */
    @FormUrlEncoded
    @POST("/api/v1/auth/non-customer")
    fun nonCustomerLoginCall(
        @Field("username") username: String? = null,
        @Field("password") password: String? = null,
        @Field("refresh_token") refreshToken: String? = null,
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Header("X-GRE-Token") token: String? = null,
        @Header("X-GRE-Key") siteKey: String? = null
    ): Call<AccessTokenResponse>

    /**
     * For customers only
     *
     * This endpoint tries to login using [username] and [password]. Backend responds with
     * [AccessTokenResponse]
     */
    @FormUrlEncoded
    @POST("/api/v1/auth/customer")
    suspend fun customerLogin(
        @Field("username") username: String? = null,
        @Field("password") password: String? = null,
        @Field("refresh_token") refreshToken: String? = null,
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Header("X-GRE-Token") token: String? = null,
        @Header("X-GRE-Key") siteKey: String? = null
    ): AccessTokenResponse

    /**
     * For customers only
     * This endpoint tries to refresh the login using [refreshToken]
     */
    @FormUrlEncoded
    @POST("/api/v1/auth/customer/refresh")
    suspend fun customerRefreshSync(
        @Field("refresh_token") refreshToken: String? = null,
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String
    ): AccessTokenResponse

    /**
     * Synchronous variant of [customerRefreshSync].
     *
     * This endpoint tries to refresh the login using [refreshToken], [grantType], [clientId]
     * and [clientSecret]
     */
    @FormUrlEncoded
    @POST("/api/v1/auth/customer/refresh")
    fun customerRefresh(
        @Field("refresh_token") refreshToken: String? = null,
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String
    ): Call<AccessTokenResponse>

    /**
     * Synchronous variant of [customerLogin].
     *
     * For customers only
     *
     * This endpoint tries to login using [username] and [password]. Backend responds with
     * [AccessTokenResponse]
     */
    @FormUrlEncoded
    @POST("/api/v1/auth/customer")
    fun customerLoginCall(
        @Field("username") username: String? = null,
        @Field("password") password: String? = null,
        @Field("refresh_token") refreshToken: String? = null,
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Header("X-GRE-Token") token: String? = null,
        @Header("X-GRE-Key") siteKey: String? = null
    ): Call<AccessTokenResponse>

    /**
     * requests a password reset for [email]
     */
    @FormUrlEncoded
    @POST("/api/v1/forgot-password")
    suspend fun forgotPassword(@Field("email") email: String): Response<ResponseBody>

    /**
     * requests a password reset for the customer described by [request]
     */
    @POST("/api/v1/customers/me/forgot-password")
    suspend fun customerForgotPassword(
        @Body request: ForgotPasswordRequest
    ): Response<ResponseBody>

    /**
     * requests the username for the customer described by [request]
     */
    @POST("/api/v1/customers/me/forgot-username")
    suspend fun forgotUsername(@Body request: ForgotUsernameRequest): Response<ResponseBody>

    /**
     * fetches user data using customer access token
     */
    @GET("/api/v1/user")
    suspend fun customerData(
        @Header("Authorization") authHeader: String
    ): UserWithAddresses

    /**
     * fetches access token using okta access token
     */
    @FormUrlEncoded
    @POST("/api/v1/okta/token")
    suspend fun getAccessToken(
        @Header("Authorization") oktaAccessToken: String,
        @Field("customer_id") customerId: String,
        @Field("reason") reason: String? = null
    ): TokenResponse

    /**
     * Synchronous variant of [getAccessToken].
     *
     * fetches access token using okta access token
     */
    @FormUrlEncoded
    @POST("/api/v1/okta/token")
    fun getAccessTokenSync(
        @Header("Authorization") oktaAccessToken: String,
        @Field("customer_id") customerId: String,
        @Field("reason") reason: String? = null
    ): Call<TokenResponse>

    /**
     * fetches user info using okta access token
     */
    @GET("/api/v1/okta/userinfo")
    suspend fun getUserInfo(
        @Header("Authorization") oktaAccessToken: String
    ): UserInfoResponse
}
