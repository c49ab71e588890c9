/*
 * Solar calls keyed by electricity EANs: two GETs repeat eans[] once per array element and return
 * one result per list item, while requestQuote posts a contact form and returns the raw Response.
 */
package nl.galsato.shared.network

import nl.galsato.shared.network.models.solar.PreCheck
import nl.galsato.shared.network.models.solar.SolarPotential
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SolarPotentialAPI {

    @GET("/api/v1/solar-potential")
    suspend fun solarPotential(@Query("eans[]") electricityEAN: Array<String>): List<SolarPotential>

    @GET("/api/v1/solar-potential-pre-check")
    suspend fun preCheck(@Query("eans[]") electricityEAN: Array<String>): List<PreCheck>

    /**
     * All fields are non-null Strings, so each is always sent, empty ones included; as the return
     * type is Response, a non-2xx status is returned rather than thrown, and the caller must check
     * it.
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
            @Field("email") email: String,
            @Field("standard_period_quantity") standardPeriodQuantity: String
    ): Response<ResponseBody>
}
