/*
 * Emits true only while a vehicle is present and the enabled flag is true. It recomputes whenever
 * either source flow emits.
 */
package nl.galsato.engieplus.domain.smart_charging.teaser.use_case.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import nl.galsato.engieplus.domain.settings.use_case.IsGALSATOPlusEnabled
import nl.galsato.engieplus.domain.smart_charging.teaser.use_case.ShouldShowSmartChargingSession
import nl.galsato.engieplus.domain.smart_charging.use_case.GetVehicle

class ShouldShowSmartChargingSessionImpl @Inject constructor(
    private val isGALSATOPlusEnabled: IsGALSATOPlusEnabled,
    private val getVehicle: GetVehicle
) : ShouldShowSmartChargingSession {

    /**
     * combine emits nothing until both flows have emitted once. After that, each new value from
     * either flow is paired with the latest value of the other.
     */
    override operator fun invoke() =
        combine(
            isGALSATOPlusEnabled(),
            getVehicle()
        ) { isEnabled, vehicle ->
            vehicle != null && isEnabled
        }
}
