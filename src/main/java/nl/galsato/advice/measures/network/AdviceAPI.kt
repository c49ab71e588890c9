/*
 * Retrofit endpoints for advice: one fetches a single article as a Measure by id, the other
 * fetches changes since a version id.
 */
package nl.galsato.advice.measures.network

import nl.galsato.advice.measures.network.model.ArticlesResponse
import nl.galsato.advice.measures.persistance.entities.Measure
import retrofit2.http.GET
import retrofit2.http.Path

interface AdviceAPI {

    @GET("/api/v1/advice/articles/{id}")
    suspend fun measure(@Path("id") articleId: String): Measure

    @GET("/api/v1/advice/changes/{id}")
    suspend fun measures(
        @Path("id") versionId: String,
    ): ArticlesResponse

}
