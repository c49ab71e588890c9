/*
 * Links one charger to its charging location, with optional details and current state.
 */
package nl.galsato.engieplus.data.smart_charging.network.dto

data class WeldatorCharger(
    val id: String,
    val chargingLocationId: String,
    val externalId: String?,
    val details: WeldatorChargerDetails?,
    val chargerState: WeldatorChargerState?,
)
