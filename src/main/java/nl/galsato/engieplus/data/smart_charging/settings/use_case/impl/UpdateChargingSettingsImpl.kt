/*
 * Refreshes the current charging settings through the repository and falls back to creating
 * default settings when the server reports none. A success passes through unchanged. A 404 HTTP
 * failure returns the Result of CreateDefaultChargingSettings. Every other failure becomes
 * NoCurrentChargeSettings.
 */
package nl.galsato.engieplus.data.smart_charging.settings.use_case.impl

import javax.inject.Inject

import kotlin.Result

import nl.galsato.engieplus.data.smart_charging.settings.exception.NoCurrentChargeSettings
import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingSettings
import nl.galsato.engieplus.domain.smart_charging.settings.repository.ChargingSettingRepository
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.CreateDefaultChargingSettings
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.UpdateChargingSettings

import retrofit2.HttpException

class UpdateChargingSettingsImpl @Inject constructor(
    private val chargingSettingRepository: ChargingSettingRepository,
    private val createDefaultChargingSettings: CreateDefaultChargingSettings
) : UpdateChargingSettings {

    override suspend operator fun invoke(): Result<ChargingSettings?> {
        val apiResult = chargingSettingRepository.updateChargingSettings()

        if (apiResult.isSuccess) {
            return apiResult
        }

        val exception = apiResult.exceptionOrNull()
        // Only an HttpException with code 404 counts as missing settings. A 500 response or a
        // network IOException goes to the else branch, and the original exception is dropped.
        return if (exception is HttpException && exception.code() == 404) {
            createDefaultChargingSettings()
        } else {
            Result.failure(NoCurrentChargeSettings)
        }
    }
}
