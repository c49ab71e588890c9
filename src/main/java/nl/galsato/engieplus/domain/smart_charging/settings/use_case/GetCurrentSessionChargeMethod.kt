/*
 * Use case contract that streams the current session's charge method as a nullable Flow value.
 */
package nl.galsato.engieplus.domain.smart_charging.settings.use_case

import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingMethod

interface GetCurrentSessionChargeMethod {
    operator fun invoke(): Flow<ChargingMethod?>
}
