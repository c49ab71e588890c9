/*
 * Declares the Retrofit endpoints for solar data as suspend functions. The two GET calls send each
 * EAN in the array as a repeated "eans[]" query parameter and return one result per EAN. The
 * form-encoded POST sends contact and address fields for a quote and returns the raw response, so
 * the caller has to check its HTTP status itself.
 */
package nl.galsato.compare.solar.network

import nl.galsato.compare.solar.network.models.PreCheck
import nl.galsato.compare.solar.network.models.SolarPotential
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SolarPotentialAPI {
    @GET("/api/v1/solar-potential-pre-check")
    suspend fun preCheck(
        @Query("eans[]") electricityEAN: Array<String>
    ): List<PreCheck>

    @GET("/api/v1/solar-potential")
    suspend fun solarPotential(
        @Query("eans[]") electricityEAN: Array<String>
    ): List<SolarPotential>

    /**
     * Every field is a non-null String, so callers must pass an empty string for values they do
     * not have, such as a missing middle name or house number addition.
     */
    @FormUrlEncoded
    @POST("/api/v1/solar-quote")
    suspend fun requestQuote(
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("middle_name") middleName: String,
        @Field("zip_code") zipCode: String,
        @Field("street") street: String,
        @Field("city") city: String,
        @Field("house_nr") houseNr: String,
        @Field("house_nr_addition") houseNrAddition: String,
        @Field("comment") comment: String,
        @Field("phone") phone: String,
        @Field("email") email: String
    ): Response<ResponseBody>
}
