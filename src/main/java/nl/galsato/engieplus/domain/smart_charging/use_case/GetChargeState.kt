/*
 * Declares a flow of charge states for one vehicle id, where each emitted value may be null.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case

import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.domain.smart_charging.model.ChargeState

interface GetChargeState {
    operator fun invoke(vehicleId: String): Flow<ChargeState?>
}
