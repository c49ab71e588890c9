/*
 * Five Int values that Gson reads from the JSON keys oneUser through fiveUsers, one per key.
 */
package nl.galsato.login_domain.model

import com.google.gson.annotations.SerializedName

data class RemoteConfigProspectTariffsNumberOfUsers(
    @SerializedName("oneUser")
    val oneUser: Int,

    @SerializedName("twoUsers")
    val twoUsers: Int,

    @SerializedName("threeUsers")
    val threeUsers: Int,

    @SerializedName("fourUsers")
    val fourUsers: Int,

    @SerializedName("fiveUsers")
    val fiveUsers: Int,
)
