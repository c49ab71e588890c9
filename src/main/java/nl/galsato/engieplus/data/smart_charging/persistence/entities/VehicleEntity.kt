/*
 * Room table row for a vehicle, with its charge state and details flattened into prefixed columns
 * of the same table.
 */
package nl.galsato.engieplus.data.smart_charging.persistence.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import org.joda.time.DateTime

/**
 * Prefixes keep embedded column names apart, so imageUrl is stored as details_imageUrl.
 */
@Entity
data class VehicleEntity(
    @PrimaryKey
    val id: String,
    val createdAt: DateTime,
    val isConnected: Boolean,
    val isConnectable: Boolean,
    @Embedded(prefix = "charge_state_")
    val chargeState: ChargeState?,
    @Embedded(prefix = "details_")
    val details: VehicleDetails?,
    val capabilities: List<String>
)
