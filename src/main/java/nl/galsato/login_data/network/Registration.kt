package nl.galsato.login_data.network

import nl.galsato.login_data.network.model.CheckAccountResponse
import nl.galsato.login_domain.model.InitialLoginResponse
import nl.galsato.shared.account.models.AccessTokenResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Uses form encoding throughout. Field names differ between endpoints, such as zipcode,
 * postal_code and zip_code, or housenr and house_nr. Each name must match its own endpoint and
 * must not be unified. In register and createAccount, the X-GRE headers are non-null and always
 * sent, unlike the optional ones in Authentication. houseNrAddition is the only optional field in
 * register and is left out of the form when null. checkAccount is the only call on the v2 path.
 * createAccount sends mobile_nr and phone_nr as separate required fields.
 */
interface Registration {

    /**
     * Registers a new non-customer account using [username], [password], [email], [firstName],
     * [lastName], [phoneNr], [zipCode], [houseNr], [houseNrAddition], [city], [street]. Backend
     * responds with [AccessTokenResponse].
     */
    @FormUrlEncoded
    @POST("/api/v1/register/non-customer")
    suspend fun register(
        @Field("email") email: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("phonenr") phoneNr: String,
        @Field("zipcode") zipCode: String,
        @Field("housenr") houseNr: String,
        @Field("housenr_addition") houseNrAddition: String? = null,
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("city") city: String,
        @Field("street") street: String,
        @Header("X-GRE-Token") token: String,
        @Header("X-GRE-Key") siteKey: String
    ): AccessTokenResponse

    /**
     * Provides the response to account-check request. Returns [CheckAccountResponse]
     */
    @FormUrlEncoded
    @POST("/api/v2/check-account")
    suspend fun checkAccount(
        @Field("customer_nr") customerNr: String,
        @Field("postal_code") zipCode: String,
        @Field("house_nr") houseNr: String,
        @Field("username") username: String
    ): CheckAccountResponse

    /**
     * Creates an account for [customerNr] using [login], [password], [email]. Backend responds
     * with [AccessTokenResponse].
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
        @Field("phone_nr") phone: String,
        @Header("X-GRE-Token") token: String,
        @Header("X-GRE-Key") siteKey: String
    ): AccessTokenResponse

    /**
     * Verifies first login using [customerNr], [zipCode], and [houseNr]. Backend responds with
     * [InitialLoginResponse].
     */
    @FormUrlEncoded
    @POST("/api/v1/initial-login")
    suspend fun initialLogin(
        @Field("customer_nr") customerNr: String,
        @Field("zip_code") zipCode: String,
        @Field("house_nr") houseNr: String
    ): InitialLoginResponse
}
