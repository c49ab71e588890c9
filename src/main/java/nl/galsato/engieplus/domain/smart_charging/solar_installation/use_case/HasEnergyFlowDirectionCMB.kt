/*
 * Contract for a suspending call that returns a flow of nullable boolean flags.
 */
package nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case

import kotlinx.coroutines.flow.Flow

interface HasEnergyFlowDirectionCMB {
    suspend operator fun invoke(): Flow<Boolean?>
}
