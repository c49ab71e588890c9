/*
 * Retrofit endpoint for tariffs. Dates go out as already formatted strings, and each EAN becomes a
 * separate repeated eans[] query parameter.
 */
package nl.galsato.shared.cost_calculation.data.datasource

import nl.galsato.shared.cost_calculation.data.dto.MGWTariffsResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface TariffsAPI {

    @GET("/api/v1/tariffs")
    suspend fun getTariffs(
        @Query("date_from") dateFrom: String,
        @Query("date_to") dateTo: String,
        @Query("eans[]") eans: List<String>,
    ): MGWTariffsResponse
}
