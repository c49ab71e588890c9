/*
 * Root object Gson fills from JSON, nesting prices, property type and user-count sections under
 * matching keys.
 */
package nl.galsato.login_domain.model

import com.google.gson.annotations.SerializedName

data class RemoteConfigProspectTariffs(
    @SerializedName("prices")
    val prices: RemoteConfigProspectTariffsPrices,

    @SerializedName("propertyType")
    val propertyType: RemoteConfigProspectTariffsPropertyType,

    @SerializedName("numberUsers")
    val numberUsers: RemoteConfigProspectTariffsNumberOfUsers
)
