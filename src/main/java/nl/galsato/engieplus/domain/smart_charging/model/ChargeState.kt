/*
 * Bundles a charge state with range, battery percentage and charge power.
 */
package nl.galsato.engieplus.domain.smart_charging.model

data class ChargeState(
    val state: ChargeStateEnum,
    val rangeInKm: Int,
    val batteryLevelInPercentage: Int,
    val chargePowerInKwH: Float
)
