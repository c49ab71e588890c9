/*
 * Request body carrying the contract details to update, with JSON names fixed by the annotations.
 */
package nl.galsato.login_data.network

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a caller can fill in only the fields it wants
 * to update.
 */
data class UpdateContractDetailsRequest(
    @SerializedName("supplierName")
    val supplierName: String? = null,
    @SerializedName("fixedCostsPerYearInEuros")
    val fixedCostsPerYearInEuros: Int? = null,
    @SerializedName("contractEndDate")
    val contractEndDate: String? = null,
    @SerializedName("prepaymentPerMonthInEuros")
    val prepaymentPerMonthInEuros: Int? = null
)
