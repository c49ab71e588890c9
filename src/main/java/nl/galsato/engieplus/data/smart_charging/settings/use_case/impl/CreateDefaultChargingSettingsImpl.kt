/*
 * Builds a ChargingSettings from its constructor defaults and saves it through the repository. It
 * returns that same object only when the save succeeds.
 */
package nl.galsato.engieplus.data.smart_charging.settings.use_case.impl

import javax.inject.Inject

import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingSettings
import nl.galsato.engieplus.domain.smart_charging.settings.repository.ChargingSettingRepository
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.CreateDefaultChargingSettings

class CreateDefaultChargingSettingsImpl @Inject constructor(
    private val chargingSettingRepository: ChargingSettingRepository
) : CreateDefaultChargingSettings {

    override suspend operator fun invoke(): Result<ChargingSettings> {
        val settings = ChargingSettings()
        val result = chargingSettingRepository.setChargingSettings(settings)
        return if (result.isSuccess) {
            Result.success(settings)
        } else {
            // The repository's exception is passed on as is, so callers see the same error the
            // save produced.
            Result.failure(result.exceptionOrNull()!!)
        }
    }

}
