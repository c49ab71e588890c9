/*
 * Contract for a non-suspending call that returns a flow of boolean flags.
 */
package nl.galsato.engieplus.domain.smart_charging.teaser.use_case

import kotlinx.coroutines.flow.Flow

interface ShouldShowSmartChargingSession {
    operator fun invoke(): Flow<Boolean>
}
