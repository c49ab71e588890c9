/*
 * Sends the email and username together. `username` keeps its property name in JSON.
 */
package nl.galsato.login_data.network.model

import com.google.gson.annotations.SerializedName

data class ForgotPasswordRequest(
    @SerializedName("emailAddress") val emailAddress: String,
    val username: String
)
