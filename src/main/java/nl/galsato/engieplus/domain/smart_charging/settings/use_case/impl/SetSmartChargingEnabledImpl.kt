/*
 * Toggles smart charging: it reads the settings once, copies them with the new flag, stores them
 * and returns the stored flag.
 */
package nl.galsato.engieplus.domain.smart_charging.settings.use_case.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingSettings
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.GetChargingSettings
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.SetChargingSettings
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.SetSmartChargingEnabled

class SetSmartChargingEnabledImpl @Inject constructor(
    private val getChargingSettings: GetChargingSettings,
    private val setChargingSettings: SetChargingSettings
) : SetSmartChargingEnabled {
    override suspend fun invoke(enable: Boolean): Result<Boolean> {
        // Takes only the first emission; a null value or an empty flow skips storing and ends in
        // the failure below.
        return getChargingSettings().firstOrNull()
            ?.copy(smartChargingEnabled = enable)
            ?.let { setChargingSettings(it) }
            ?.map { it?.smartChargingEnabled == true }
            ?: Result.failure(IllegalStateException("Non-existing charging settings cannot be patched"))
    }
}
