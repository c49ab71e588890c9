/*
 * Maps a stored charging session with its settings rows to the domain session, and checks that
 * status, charged amounts and the fast and calibrating flags follow the stored values. One session
 * builder and one setting builder vary only the status, end level, calibration state and boost
 * flag, so each assertion traces back to one of those inputs.
 */
package nl.galsato.engieplus.data.smart_charging

import nl.galsato.engieplus.data.smart_charging.mapper.toChargingSession
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargingSessionEntity
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargingSessionSettingEntity
import nl.galsato.engieplus.data.smart_charging.persistence.model.ChargingSessionWithSettings
import nl.galsato.engieplus.domain.smart_charging.model.ChargingSessionStatusEnum
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job "charging session card": the stored session decides status, charged amounts and fast/calibrating flags. */
class ChargingSessionMapperTest {

    /**
     * A fixed instant at the epoch in UTC, so no value here depends on the clock.
     */
    private val t0 = DateTime(0L, DateTimeZone.UTC)

    /**
     * The start level is fixed at 20.4 and the energy added at 11.6, so only the end level changes
     * the charged percentage.
     */
    private fun session(status: String, end: Double?, calibration: String?) = ChargingSessionEntity(
        id = "s1", fleetId = "f1", startDate = t0, endDate = null, status = status, isManaged = true,
        isSolarChargingEnabled = null, calibrationState = calibration, batteryLevelStart = 20.4,
        batteryLevelEnd = end, desiredBatteryLevelStart = 0.0, desiredBatteryLevelEnd = 0.0,
        directChargingBatteryLevel = null, departureDate = t0, energyAdded = 11.6, chargeSpeed = 0.0,
        earnings = null, savings = null, costs = 2.5,
    )

    /**
     * A setting row for session s1 of the given type; the empty string and t0 fill fields that no
     * assertion reads.
     */
    private fun setting(type: String, enabled: Boolean) = ChargingSessionSettingEntity("s1", type, enabled, "", t0)

    @Test
    fun statusAmountsAndFlagsFollowTheStoredSession() {
        val active = ChargingSessionWithSettings(session("active", 80.6, "InProgress"), listOf(setting("boostCharging", true))).toChargingSession()
        assertEquals(ChargingSessionStatusEnum.active, active.status)
        // 80.6 minus 20.4 is 60.2, which is expected as 60.
        assertEquals(60, active.batteryPercentageCharged)
        // 11.6 added is expected as 12, so the amount is rounded rather than cut off.
        assertEquals(12, active.powerCharged)
        assertEquals(true, active.isSurgingNow)
        // The non-null calibration state "InProgress" marks the session as calibrating, while the
        // second session's null does not.
        assertEquals(true, active.isCalibrating)

        // A disabled boost setting is no fast charge, an unknown status string is unknown, and no end
        // level means nothing charged yet.
        val other = ChargingSessionWithSettings(session("Complete", null, null), listOf(setting("boostCharging", false))).toChargingSession()
        assertEquals(ChargingSessionStatusEnum.unknown, other.status)
        assertEquals(0, other.batteryPercentageCharged)
        assertEquals(false, other.isSurgingNow)
        assertEquals(false, other.isCalibrating)
    }
}
