/*
 * Holds a customer's current contract as read by Gson. Every parameter has a default, so Kotlin
 * generates a no-argument constructor, and any JSON keys that are absent keep these defaults.
 */
package nl.galsato.shared.persistance.entities

import com.google.gson.annotations.SerializedName

data class CurrentContract(
    val customerId: String = "",

    @SerializedName("supplierName")
    val supplierName: String? = null,

    @SerializedName("fixedCostsPerYearInEuros")
    val fixedCostsPerYearInEuros: Int? = null,

    @SerializedName("contractEndDate")
    val contractEndDate: String? = null,

    @SerializedName("prepaymentPerMonthInEuros")
    val prepaymentPerMonthInEuros: Int? = null
)
