/*
 * Holds a customer's approval record for an EAN, with Gson mapping most properties to snake_case
 * JSON keys; isValid checks only that a version is present.
 */
package nl.galsato.shared.persistance.entities

import com.google.gson.annotations.SerializedName

open class Approval(
        var ean: String,
        @SerializedName("approval_brief_text") var briefText: String,
        @SerializedName("approval_changes_text") var changesText: String,
        @SerializedName("approval_full_text_url") var fullTextUrl: String,
        @SerializedName("approval_version") var version: String,
        @SerializedName("current_approval_version") var currentVersion: String,
        @SerializedName("customer_email") var email: String?,
        @SerializedName("customer_name") var name: String,
        @SerializedName("customer_number") var customerId: String,
        var eanGrid: String?,
        var endDate: String,
        var sourceApplication: String,
        var startDate: String
) {
    /**
     * A whitespace-only version counts as blank and makes the approval invalid.
     */
    fun isValid(): Boolean = version.isNotBlank()
}
