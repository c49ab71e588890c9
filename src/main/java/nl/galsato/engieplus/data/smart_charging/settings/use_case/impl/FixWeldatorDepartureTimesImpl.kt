/*
 * Rewrites charge settings so their departure times are in the device's local time zone. Settings
 * whose zone already matches come back untouched. Otherwise Monday's departure time is placed on
 * today's date in the settings' zone and converted to the local zone. That result is written to
 * all seven days, and the zone id is replaced with the local one.
 */
package nl.galsato.engieplus.data.smart_charging.settings.use_case.impl

import java.util.TimeZone

import javax.inject.Inject

import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorChargeSettings
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorDepartureTimes
import nl.galsato.engieplus.data.smart_charging.settings.use_case.FixWeldatorDepartureTimes

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime

class FixWeldatorDepartureTimesImpl @Inject constructor(
    private val localTimeZone: TimeZone
) : FixWeldatorDepartureTimes {

    override fun invoke(settings: WeldatorChargeSettings): WeldatorChargeSettings {
        // An unrecognised id resolves to GMT here, so it matches only when the local zone is GMT.
        if (localTimeZone == TimeZone.getTimeZone(settings.timeZone)) {
            return settings
        }
        val time = LocalTime.parse(settings.departureTimes.monday)
        val zone =
            try {
                DateTimeZone.forID(settings.timeZone)
            } catch (e: IllegalArgumentException) {
                // An id that Joda cannot parse falls back to the local zone, so the conversion
                // below leaves the time unchanged.
                DateTimeZone.forTimeZone(localTimeZone)
            }
        // Monday's departure time, moved from the settings' zone into the local zone
        val dateTime = DateTime.now(zone)
            .withTime(time)
            .toDateTime(DateTimeZone.forTimeZone(localTimeZone))

        // Example: with settings zone Europe/London, local zone Europe/Amsterdam and Monday at
        // 07:30, every day becomes 08:30.
        val departureTimes: WeldatorDepartureTimes = settings.departureTimes.copy(
            monday = dateTime.toLocalTime().toString("HH:mm"),
            tuesday = dateTime.toLocalTime().toString("HH:mm"),
            wednesday = dateTime.toLocalTime().toString("HH:mm"),
            thursday = dateTime.toLocalTime().toString("HH:mm"),
            friday = dateTime.toLocalTime().toString("HH:mm"),
            saturday = dateTime.toLocalTime().toString("HH:mm"),
            sunday = dateTime.toLocalTime().toString("HH:mm")
        )

        return settings.copy(
            departureTimes = departureTimes,
            timeZone = localTimeZone.id
        )
    }
}
