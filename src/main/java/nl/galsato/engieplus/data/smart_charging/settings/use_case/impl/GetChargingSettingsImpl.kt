/*
 * Passes the repository's charging-settings stream through without transforming it. Every
 * emission, including null values, and the flow's collection behaviour come straight from the
 * repository.
 */
package nl.galsato.engieplus.data.smart_charging.settings.use_case.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingSettings
import nl.galsato.engieplus.domain.smart_charging.settings.repository.ChargingSettingRepository
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.GetChargingSettings

class GetChargingSettingsImpl @Inject constructor(
    private val chargingSettingRepository: ChargingSettingRepository
) : GetChargingSettings {

    override operator fun invoke(): Flow<ChargingSettings?> {
        return chargingSettingRepository.getChargingSettings()
    }
}
