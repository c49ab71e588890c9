/*
 * Wraps a single string that Gson reads from the JSON key termsUrl.
 */
package nl.galsato.login_domain.model

import com.google.gson.annotations.SerializedName

data class RemoteConfigProspectTermsUrl(
    @SerializedName("termsUrl")
    val termsUrl: String
)
