/*
 * Turns solar charging on or off by reading the current charging settings once, copying them with
 * the new flag, and writing the copy back through SetChargingSettings. The result holds the flag
 * as stored after the write, or a failure when there are no settings to change.
 */
package nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.GetChargingSettings
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.SetChargingSettings
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.SetSolarChargingEnabled

class SetSolarChargingEnabledImpl @Inject constructor(
    private val getChargingSettings: GetChargingSettings,
    private val setChargingSettings: SetChargingSettings
) : SetSolarChargingEnabled {

    override suspend fun invoke(enable: Boolean): Result<Boolean> {
        // firstOrNull reads only the first emission, so later updates are ignored. An empty flow
        // or a null first value skips the write and ends in the IllegalStateException failure.
        return getChargingSettings().firstOrNull()
            ?.copy(
                solarChargingEnabled = enable
            )?.let {
                setChargingSettings(it)
            }?.map {
                // A successful write with a null value maps to false. A failed write passes
                // through map unchanged, so its own exception reaches the caller.
                it?.solarChargingEnabled == true
            } ?: Result.failure(IllegalStateException("Non-existing charging settings cannot be patched"))
    }
}
