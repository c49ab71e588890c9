/*
 * Posts two scan requests as form bodies, both returning the raw Response so callers see non-2xx
 * statuses instead of exceptions.
 */
package nl.galsato.shared.network

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface WoningScanAPI {
    /**
     * The arrays are sent as repeated preferred_day[] and preferred_moment[] fields, one per
     * element; an empty array adds none.
     */
    @FormUrlEncoded
    @POST("/api/v1/woning-scan")
    suspend fun send(
            @Field("zip_code") zipCode: String,
            @Field("house_nr") houseNr: String,
            @Field("house_nr_addition") houseNrAddition: String,
            @Field("preferred_day[]") preferredDay: Array<String>,
            @Field("preferred_moment[]") preferredMoment: Array<String>,
            @Field("type") type: String
    ): Response<ResponseBody>

    /**
     * Bracketed keys group values under contact_person, usage_per_year and visit_address on the
     * server side; the value passed as pronoun is sent as contact_person[salutation], and yearly
     * usage goes out as strings.
     */
    @FormUrlEncoded
    @POST("/api/v1/energie-scan")
    suspend fun energyScan(
            @Field("contact_person[company_name]") companyName: String,
            @Field("contact_person[salutation]") pronoun: String,
            @Field("contact_person[first_name]") firstName: String,
            @Field("contact_person[middle_name]") middleName: String,
            @Field("contact_person[last_name]") lastName: String,
            @Field("contact_person[email_address]") email: String,
            @Field("contact_person[phone_number]") phone: String,
            @Field("usage_per_year[energy_in_kwh]") powerUsage: String,
            @Field("usage_per_year[gas_in_m3]") gasUsage: String,
            @Field("visit_address[zip_code]") zipCode: String,
            @Field("visit_address[house_nr]") houseNr: String,
            @Field("visit_address[house_nr_addition]") houseNrAddition: String,
            @Field("visit_address[street_name]") street: String,
            @Field("visit_address[city]") city: String
    ): Response<ResponseBody>

}
