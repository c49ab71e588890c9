/*
 * Retrofit service that fetches news items from a remote data API.
 */
package nl.galsato.shared.network

import nl.galsato.shared.persistance.entities.NewsItem

import retrofit2.http.GET
import retrofit2.http.Path

interface Sitecore {
    /**
     * highestDate fills the last path segment and is sent as 0 when the caller omits it.
     */
    @GET("DataApi/AppMessages/V1/All/APP_ID_PLACEHOLDER/{highestDate}")
    suspend fun news(
        @Path("highestDate") highestDate: Long=0L,
    ): List<NewsItem>
}
