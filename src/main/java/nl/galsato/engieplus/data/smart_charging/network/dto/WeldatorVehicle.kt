/*
 * Holds one vehicle record; every field has a default, so it can be built empty, with createdAt
 * set to construction time.
 */
package nl.galsato.engieplus.data.smart_charging.network.dto

import org.joda.time.DateTime

data class WeldatorVehicle(
    val id: String = "",
    val createdAt: DateTime = DateTime.now(),
    val isConnected: Boolean = false,
    val isConnectable: Boolean = false,
    val details: WeldatorVehicleDetails? = null,
    val chargeState: WeldatorChargeState? = null,
    val capabilities: List<String> = emptyList()
)
