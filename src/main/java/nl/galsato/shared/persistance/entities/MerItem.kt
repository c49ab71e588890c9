/*
 * Id and start date kept as a string; Gson reads the date from the JSON key startDate.
 */
package nl.galsato.shared.persistance.entities

import com.google.gson.annotations.SerializedName

data class MerItem(
    val id: String,
    @SerializedName("startDate") val startDate: String
)
