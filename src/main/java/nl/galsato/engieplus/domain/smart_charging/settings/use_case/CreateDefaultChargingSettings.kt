/*
 * Use case contract that suspends and returns a non-null settings value or a failure.
 */
package nl.galsato.engieplus.domain.smart_charging.settings.use_case

import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingSettings

interface CreateDefaultChargingSettings {
    suspend operator fun invoke(): Result<ChargingSettings>
}
