package nl.galsato.contact.network

import retrofit2.http.GET

/**
 * Retrofit API interface for Customer Support Endpoints.
 */
interface CustomerSupportAPI {

    /**
     * Network request for getting the opening hours.
     */
    @GET("/api/v1/opening-hours")
    suspend fun getOpeningHours(): OpeningHoursResponse

    /**
     * Network request for getting the waiting times.
     */
    @GET("/api/v1/opening-hours/waiting-time")
    suspend fun getWaitingTime(): WaitingTimes
}
