/*
 * Per-field errors: an optional string for the old password, and an optional list for the new one.
 */
package nl.galsato.shared.network.models

import com.google.gson.annotations.SerializedName

data class ChangePasswordErrors(
    @SerializedName(
        "old_password"
    )
    val oldPassword: String?, @SerializedName("new_password") val newPassword: List<String>?
)
