package nl.galsato.engieplus.data.smart_charging.persistence.entities

import org.joda.time.DateTime

/**
 * chargeState and details may be null; capabilities may be empty but never null.
 */
data class VehicleEntity(
    val id: String,
    val createdAt: DateTime,
    val isConnected: Boolean,
    val isConnectable: Boolean,
    val chargeState: ChargeState?,
    val details: VehicleDetails?,
    val capabilities: List<String>
)
