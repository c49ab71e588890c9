/*
 * Stores the latest charge state for each vehicle in Room's chargeState table.
 */
package nl.galsato.engieplus.data.smart_charging.persistence.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import nl.galsato.engieplus.domain.smart_charging.model.ChargeStateEnum
import org.joda.time.DateTime

@Entity(
    tableName = "chargeState"
)
/**
 * vehicleId is the primary key, so each vehicle keeps at most one charge-state row.
 */
data class ChargeStateEntity(
    @PrimaryKey
    val vehicleId: String,
    val batteryLevel: Int,
    val rangeInKm: Int,
    val chargePower: Float,
    val state: ChargeStateEnum,
    val chargingLocationId: String?,
    val updatedAt: DateTime,
    val localUpdatedAt: DateTime
)
