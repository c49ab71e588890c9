/*
 * Declares the Retrofit calls that fetch the areas of interest and save choices sent as a map of
 * string keys to true/false flags.
 */
package nl.galsato.shared.network

import nl.galsato.shared.network.models.InterestArea
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface AreasOfInterestAPI {

    @GET("/api/v1/areas-of-interest")
    suspend fun getAreasOfInterest(): List<InterestArea>

    @PUT("/api/v1/areas-of-interest")
    suspend fun saveAreasOfInterest(@Body areaOfInterests: Map<String, Boolean>): Response<Unit>


}
