/*
 * Defines the Room table of charging sessions, holding battery levels, dates, speed and money
 * figures. It also holds a check on a nullable ChargingSessionWithSettings that decides whether
 * the stored session still needs updating.
 */
package nl.galsato.engieplus.data.smart_charging.persistence.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.DateTime
import nl.galsato.engieplus.data.smart_charging.persistence.model.ChargingSessionWithSettings

@Entity
data class ChargingSessionEntity(
    @PrimaryKey
    val id: String,
    val fleetId: String,
    val startDate: DateTime,
    val endDate: DateTime?,
    val status: String,
    val isManaged: Boolean,
    val isSolarChargingEnabled: Boolean?,
    val calibrationState: String?,
    val batteryLevelStart: Double,
    val batteryLevelEnd: Double?,
    val desiredBatteryLevelStart: Double,
    val desiredBatteryLevelEnd: Double,
    val directChargingBatteryLevel: Double?,
    val departureDate: DateTime,
    val energyAdded: Double?,
    val chargeSpeed: Double,
    val earnings: Double?,
    val savings: Double?,
    val costs: Double?,
)

/**
 * A null receiver returns true. A status of exactly "complete" or "forceEnded" returns false. The
 * match is case-sensitive, so "Complete" or any other status returns true.
 */
fun ChargingSessionWithSettings?.shouldBeUpdated(): Boolean = when {
    this == null -> true
    listOf(
        "complete",
        "forceEnded"
    ).contains(session.status) -> false
    else -> true
}
