/*
 * Runs the first load of smart-charging data as two concurrent coroutines and suspends until both
 * have finished.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case.impl

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

import nl.galsato.engieplus.domain.smart_charging.settings.use_case.UpdateChargingSettings
import nl.galsato.engieplus.domain.smart_charging.use_case.DoSmartChargingInitialLoad
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateChargeState
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateChargingSessions
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateVehicle

class DoSmartChargingInitialLoadImpl @Inject constructor(
    private val updateVehicle: UpdateVehicle,
    private val updateChargeState: UpdateChargeState,
    private val updateChargingSessions: UpdateChargingSessions,
    private val updateChargingSettings: UpdateChargingSettings,
) : DoSmartChargingInitialLoad {
    override suspend operator fun invoke() {
        // supervisorScope keeps a failure in one child from cancelling the other.
        supervisorScope {
            // These three updates run one after another in this order, so an exception in one
            // skips the updates after it in this block.
            launch {
                updateVehicle()
                updateChargeState()
                updateChargingSettings()
            }

            // The session refresh runs beside the chain above and does not wait for it.
            launch {
                updateChargingSessions(5)
            }
        }
    }
}
