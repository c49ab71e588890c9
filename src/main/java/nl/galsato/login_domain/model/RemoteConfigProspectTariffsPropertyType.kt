/*
 * Holds one integer per housing type, which Gson fills from the JSON key named after each
 * property.
 */
package nl.galsato.login_domain.model

import com.google.gson.annotations.SerializedName

data class RemoteConfigProspectTariffsPropertyType(
    @SerializedName("detached")
    val detached: Int,
    @SerializedName("twoUnderOneRoof")
    val twoUnderOneRoof: Int,
    @SerializedName("corner")
    val corner: Int,
    @SerializedName("house")
    val house: Int,
    @SerializedName("flat")
    val flat: Int
)
