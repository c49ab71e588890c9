/*
 * Saves charging settings by handing them straight to the settings repository and returning its
 * Result unchanged; no checks or error mapping happen here.
 */
package nl.galsato.engieplus.data.smart_charging.settings.use_case.impl

import javax.inject.Inject

import kotlin.Result

import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingSettings
import nl.galsato.engieplus.domain.smart_charging.settings.repository.ChargingSettingRepository
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.SetChargingSettings

class SetChargingSettingsImpl @Inject constructor(
    private val chargingSettingRepository: ChargingSettingRepository
) : SetChargingSettings {
    override suspend operator fun invoke(
        settings: ChargingSettings
    ): Result<ChargingSettings?> {
        // A successful Result may hold null settings, so callers must handle that case.
        return chargingSettingRepository.setChargingSettings(settings)
    }

}
