/*
 * Reads, adds and deletes meter readings per EAN; both write calls return the raw Response, so a
 * non-2xx status comes back to the caller instead of being thrown.
 */
package nl.galsato.shared.network

import nl.galsato.shared.network.models.meterstands.AddMeterstandItem
import nl.galsato.shared.network.models.meterstands.MeterstandsResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MeterstandsAPI {

    /**
     * Each list element becomes its own eans[] parameter, e.g. eans[]=a&eans[]=b; an empty list
     * sends none.
     */
    @GET("/api/v1/meterstands")
    suspend fun getMeterstands(@Query("eans[]") ean: List<String>): List<MeterstandsResponse>

    @POST("/api/v1/meterstands")
    suspend fun addMeterstands(@Body addMeterstandItems: Array<AddMeterstandItem>): Response<ResponseBody>

    /**
     * The vararg is sent like a list, one eans[] per value, next to the single date parameter.
     */
    @DELETE("/api/v1/meterstands")
    suspend fun deleteMeterstands(@Query("date") date: String, @Query("eans[]") vararg ean: String): Response<ResponseBody>
}
