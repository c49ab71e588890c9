/*
 * Use case contract that stores non-null settings and returns the possibly-null stored result or a
 * failure.
 */
package nl.galsato.engieplus.domain.smart_charging.settings.use_case

import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingSettings

interface SetChargingSettings {
    suspend operator fun invoke(settings: ChargingSettings): Result<ChargingSettings?>
}
