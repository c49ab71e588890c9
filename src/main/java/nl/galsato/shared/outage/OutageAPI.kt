/*
 * Retrofit interface for outage messages; when customerId is null, Retrofit leaves the query
 * parameter out.
 */
package nl.galsato.shared.outage

import nl.galsato.shared.persistance.models.push.OutageMessage
import retrofit2.http.GET
import retrofit2.http.Query

interface OutageAPI {

    @GET("/api/v1/outages")
    suspend fun outages(@Query("customerId") customerId: String? = null): List<OutageMessage>

}
