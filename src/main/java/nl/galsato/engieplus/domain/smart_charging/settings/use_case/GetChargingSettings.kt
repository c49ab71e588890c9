/*
 * Use case contract that exposes the settings as a Flow whose values may be null.
 */
package nl.galsato.engieplus.domain.smart_charging.settings.use_case

import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingSettings

interface GetChargingSettings {
    operator fun invoke(): Flow<ChargingSettings?>
}
