/*
 * Use case contract that takes no input and returns possibly-null settings or a failure.
 */
package nl.galsato.engieplus.domain.smart_charging.settings.use_case

import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingSettings

interface UpdateChargingSettings {
    suspend operator fun invoke(): Result<ChargingSettings?>
}
