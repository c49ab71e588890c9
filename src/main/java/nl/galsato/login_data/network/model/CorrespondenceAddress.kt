/*
 * Address used to identify a customer. The house number is an integer, so any addition is
 * excluded.
 */
package nl.galsato.login_data.network.model

import com.google.gson.annotations.SerializedName

data class CorrespondenceAddress(
    @SerializedName("houseNumberWithoutAddition") val houseNumberWithoutAddition: Int,
    @SerializedName("zipCode") val zipCode: String
)
