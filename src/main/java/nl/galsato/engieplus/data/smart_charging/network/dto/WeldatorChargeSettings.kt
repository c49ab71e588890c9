/*
 * Holds one vehicle's smart-charging settings as a serializable data object, with helpers that
 * give a non-null id and compare the stored time-zone ID with the device's zone.
 */
package nl.galsato.engieplus.data.smart_charging.network.dto

import java.util.TimeZone
import kotlinx.serialization.Serializable
import nl.galsato.engieplus.data.smart_charging.DateTimeSerializer
import org.joda.time.DateTime

/**
 * Every field except id has a default, so input may leave those fields out; the Joda DateTime goes
 * through DateTimeSerializer.
 */
@Serializable
data class WeldatorChargeSettings(
    val id: String?,
    val vehicleId: String = "",
    val departureTimes: WeldatorDepartureTimes = WeldatorDepartureTimes(),
    val isSmartChargingEnabled: Boolean = false,
    @Serializable(with = DateTimeSerializer::class)
    val enableSmartChargingAt: DateTime? = null,
    val timeZone: String = "",
    val directChargingBatteryLevel: Int = 0,
    val desiredBatteryLevel: Int = 0,
    val isSolarChargingEnabled: Boolean = false,
) {
    /**
     * A null id yields the fixed fallback string instead of throwing.
     */
    fun requireId(): String = id ?: "no-id"
    /**
     * getTimeZone resolves an unrecognized ID to GMT, so an invalid timeZone is compared as GMT.
     */
    fun timeZoneMatchesDevice(deviceTimeZone: TimeZone): Boolean =
        deviceTimeZone == TimeZone.getTimeZone(timeZone)
}
