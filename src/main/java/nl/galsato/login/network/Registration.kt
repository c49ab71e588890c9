/*
 * Declares the Retrofit calls behind the older registration screens: form-encoded POSTs to
 * register a non-customer, check a username, create an online account and run the initial customer
 * check, plus a GET address lookup. Each suspend call returns the parsed body, and a non-2xx
 * status throws HttpException instead.
 */
package nl.galsato.login.network

import nl.galsato.login_data.network.model.CheckAccountResponse
import nl.galsato.login_domain.model.InitialLoginResponse
import nl.galsato.shared.account.models.AccessTokenResponse
import nl.galsato.shared.network.models.pro6pp.Pro6PPResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The registration calls of the older login screens, on the same endpoints as
 * login_data's Registration but without the reCAPTCHA headers, plus the address lookup.
 */
interface Registration {
    @FormUrlEncoded
    @POST("/api/v1/register/non-customer")
    suspend fun register(
        @Field("email") email: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("phonenr") phoneNr: String,
        @Field("zipcode") zipCode: String,
        @Field("housenr") houseNr: String,
        @Field("housenr_addition") houseNrAddition: String?,
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("city") city: String,
        @Field("street") street: String
    ): AccessTokenResponse

    @FormUrlEncoded
    @POST("/api/v2/check-account")
    suspend fun checkAccount(@Field("username") username: String): CheckAccountResponse

    /**
     * All seven fields are non-null Strings, so empty text is sent as an empty value, not left
     * out.
     */
    @FormUrlEncoded
    @POST("/api/v1/create-account")
    suspend fun createAccount(
        @Field("birth_date") birthDate: String,
        @Field("mobile_nr") mobile: String,
        @Field("customer_nr") customerNr: String,
        @Field("email") email: String,
        @Field("login") login: String,
        @Field("password") password: String,
        @Field("phone_nr") phone: String
    ): AccessTokenResponse

    /**
     * These field names use underscores (zip_code, house_nr) while register uses zipcode and
     * housenr, so each must match its own endpoint.
     */
    @FormUrlEncoded
    @POST("/api/v1/initial-login")
    suspend fun initialLogin(
        @Field("customer_nr") customerNr: String,
        @Field("zip_code") zipCode: String,
        @Field("house_nr") houseNr: String
    ): InitialLoginResponse

    @GET("/api/v1/address")
    suspend fun searchAddress(
        @Query("nl_sixpp") zipCode: String?,
        @Query("streetnumber") houseNr: String?,
        @Query("extension") houseNrAddition: String?
    ): Pro6PPResponse
}
