/*
 * Asks for a username recovery by sending the email together with a nested correspondence address.
 */
package nl.galsato.login_data.network.model

import com.google.gson.annotations.SerializedName

data class ForgotUsernameRequest(
    @SerializedName("emailAddress") val emailAddress: String,
    @SerializedName("correspondenceAddress") val correspondenceAddress: CorrespondenceAddress
)
