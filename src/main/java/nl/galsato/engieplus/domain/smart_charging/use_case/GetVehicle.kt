/*
 * Declares a flow of a possibly null vehicle; UpdateChargeState reads only its first value.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case

import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.domain.smart_charging.model.Vehicle

interface GetVehicle {
    operator fun invoke(): Flow<Vehicle?>
}
