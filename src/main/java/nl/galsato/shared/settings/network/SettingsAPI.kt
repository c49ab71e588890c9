/*
 * Declares the Retrofit call that fetches card display settings for an address and customer type.
 * Retrofit leaves out any query parameter whose argument is null.
 */
package nl.galsato.shared.settings.network

import nl.galsato.shared.network.models.SettingsCardsResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface SettingsAPI {
    @GET("/api/v1/settings/cards")
    suspend fun cards(
        @Query("address[house_number]") houseNumber: String?,
        @Query("address[house_number_addition]") houseNumberAddition: String?,
        @Query("address[zip_code]") zipCode: String?,
        @Query("customerType") customerType: String?
    ): SettingsCardsResponse
}
