/*
 * Reads and writes the charge settings of the user's vehicle through the Weldator API, returning
 * every outcome except cancellation as a Result. Both operations resolve the API, then the
 * vehicle, then call the API with the vehicle's id. A read also corrects what it receives: if the
 * days or the time zone need fixing, it writes the corrected settings back through
 * setChargingSettings and returns the server's reply to that write.
 */
package nl.galsato.engieplus.data.smart_charging.settings.datasource.impl

import java.util.TimeZone
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull

import nl.galsato.engieplus.data.exception.NoWeldatorVehicle
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorChargeSettings
import nl.galsato.engieplus.data.smart_charging.settings.datasource.RemoteChargingSettingDataSource
import nl.galsato.engieplus.data.smart_charging.settings.use_case.FixWeldatorDepartureTimes
import nl.galsato.engieplus.data.use_case.GetWeldatorApi
import nl.galsato.engieplus.domain.smart_charging.use_case.GetVehicle

class RemoteChargingSettingsDataSourceUsingWeldator @Inject constructor(
    private val getWeldatorApi: GetWeldatorApi,
    private val getVehicle: GetVehicle,
    private val fixWeldatorDepartureTimes: FixWeldatorDepartureTimes,
    private val deviceTimeZone: TimeZone,
): RemoteChargingSettingDataSource<WeldatorChargeSettings> {

    override suspend fun getChargingSettings(): Result<WeldatorChargeSettings> {
        // The API is obtained outside the try block, so anything it throws propagates to the
        // caller instead of becoming a failed Result.
        val weldatorApi = getWeldatorApi()
        // Only the first value the vehicle flow emits is used. With no vehicle, this returns a
        // NoWeldatorVehicle failure and the API is never called.
        val vehicle = getVehicle().firstOrNull() ?: return Result.failure(NoWeldatorVehicle())
        return try {
            val chargingSettings = weldatorApi.getVehicleChargeSettings(vehicle.id)

            // setChargingSettings catches its own errors, so a failed write-back still arrives
            // here as a failed Result.
            fixSettings(chargingSettings)

        } catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation is not swallowed; all other
            // exceptions become failures.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    override suspend fun setChargingSettings(chargingSettings: WeldatorChargeSettings): Result<WeldatorChargeSettings> {
        val weldatorApi = getWeldatorApi()
        val vehicle = getVehicle().firstOrNull() ?: return Result.failure(NoWeldatorVehicle())
        return try {
            // requireId runs inside the try, so whatever it throws is returned as a failure; on
            // success the server's response is returned, not the input.
            Result.success(
                weldatorApi.updateChargeSetting(
                    vehicleId = vehicle.id,
                    chargeSettingsId = chargingSettings.requireId(),
                    chargeSettings = chargingSettings,
                )
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    /** Aligns all days to Monday's departure time and fixes the time zone; pushes the result when anything changed. */
    private suspend fun fixSettings(chargingSettings: WeldatorChargeSettings): Result<WeldatorChargeSettings> {
        var (fixedSettings, fixDepartureDays) = if (chargingSettings.departureTimes.daysHaveDifferences()) {
            chargingSettings.copy(
                departureTimes = chargingSettings.departureTimes.copy(
                    monday = chargingSettings.departureTimes.monday,
                    wednesday = chargingSettings.departureTimes.monday,
                    tuesday = chargingSettings.departureTimes.monday,
                    thursday = chargingSettings.departureTimes.monday,
                    friday = chargingSettings.departureTimes.monday,
                    saturday = chargingSettings.departureTimes.monday,
                    sunday = chargingSettings.departureTimes.monday,
                )
            ) to true
        } else chargingSettings to false

        // The time-zone check looks at the original settings, and the time fix is applied on top
        // of the day alignment, so both corrections go out in one write.
        val fixTimeZone = if (!chargingSettings.timeZoneMatchesDevice(deviceTimeZone)) {
            fixedSettings = fixWeldatorDepartureTimes(fixedSettings)
            true
        } else false

        // Example: days already equal but zone differing gives false and true, so one update is
        // sent; with neither flag set, no network call is made.
        return if (fixDepartureDays || fixTimeZone) setChargingSettings(fixedSettings) else Result.success(fixedSettings)
    }
}
