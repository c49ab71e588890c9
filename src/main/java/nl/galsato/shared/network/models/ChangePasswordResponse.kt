/*
 * Wraps the per-field password errors read from the errors key.
 */
package nl.galsato.shared.network.models

import com.google.gson.annotations.SerializedName

data class ChangePasswordResponse(
    @SerializedName(
        "errors"
    )
    val errors: ChangePasswordErrors
)
