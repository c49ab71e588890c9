/*
 * Three Float tariffs that Gson reads from JSON keys matching the field names.
 */
package nl.galsato.login_domain.model

import com.google.gson.annotations.SerializedName

data class RemoteConfigProspectTariffsPrices(
    @SerializedName("gasTariff")
    val gasTariff: Float,

    @SerializedName("normalTariff")
    val normalTariff: Float,

    @SerializedName("lowTariff")
    val lowTariff: Float
)
