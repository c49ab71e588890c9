/*
 * Groups four per-hour Float amounts and one per-unit Float rate as read-only values.
 */
package nl.galsato.shared.persistance.entities

data class ReducedTariffs(
    val taxCreditPerHour: Float,
    val operatorFeePerHour: Float,
    val fixedChargePerHour: Float,
    val discountPerHour: Float,
    val tariffPerUnit: Float
)
