/*
 * Contract for a suspending call that returns a flow of boolean flags.
 */
package nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case

import kotlinx.coroutines.flow.Flow

interface DidUserCancelSolarConnect {
    suspend operator fun invoke(): Flow<Boolean>
}
