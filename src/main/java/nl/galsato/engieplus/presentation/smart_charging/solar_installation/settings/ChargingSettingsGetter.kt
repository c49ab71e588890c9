/*
 * Supplies fixed charging settings: each collection of the returned flow emits one
 * ChargingSettings with solar charging enabled, then completes.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingSettings
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.GetChargingSettings

internal object ChargingSettingsGetter: GetChargingSettings {
    override fun invoke(): Flow<ChargingSettings> = flowOf(ChargingSettings(solarChargingEnabled = true))
}
