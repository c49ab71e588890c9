/*
 * Stores one vehicle's charging settings as a row of Room's chargeSettings table, keyed by id.
 */
package nl.galsato.engieplus.data.smart_charging.persistence.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import org.joda.time.DateTime

/**
 * The unique vehicleId index allows at most one settings row per vehicle.
 */
@Entity(
    tableName = "chargeSettings",
    indices = [Index("vehicleId", unique = true)]
)
data class ChargeSettingsEntity(
    @PrimaryKey
    val id: String,

    val vehicleId: String,
    val departureTimes: DepartureTimes,
    val isSmartChargingEnabled: Boolean,
    val enableSmartChargingAt: DateTime?,
    val timeZone: String,
    val directChargingBatteryLevel: Int,
    val desiredBatteryLevel: Int,
    val isSolarChargingEnabled: Boolean,
    val lastUpdatedAt: DateTime
)
