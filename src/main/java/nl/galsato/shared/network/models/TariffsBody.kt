/*
 * Holds gas and power tariff costs and usages; low-rate power fields default to zero and return
 * fields may be null.
 */
package nl.galsato.shared.network.models

data class TariffsBody(
    val type: String,
    val costGas: Float,
    val costPower: Float,
    val costPowerLow: Float = 0f,
    val delivery: Boolean,
    val costReturn: Float?,
    val costReturnLow: Float?,
    val usageGas: Int,
    val usagePower: Int,
    val usagePowerLow: Int = 0,
    val usageReturn: Int?,
    val usageReturnLow: Int?
)
