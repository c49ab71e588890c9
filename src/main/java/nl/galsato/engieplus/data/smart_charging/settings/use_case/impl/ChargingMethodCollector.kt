/*
 * Maps each charging session from an upstream flow to a charging method and passes the result on
 * to the wrapped downstream collector.
 */
package nl.galsato.engieplus.data.smart_charging.settings.use_case.impl

import kotlinx.coroutines.flow.FlowCollector

import nl.galsato.engieplus.domain.smart_charging.model.ChargingSession
import nl.galsato.engieplus.domain.smart_charging.model.ChargingSessionStatusEnum
import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingMethod

internal class ChargingMethodCollector(
    private val collector: FlowCollector<ChargingMethod?>
) : FlowCollector<ChargingSession?> {
    override suspend fun emit(value: ChargingSession?) {
        // A null session gives null. An active session with isManaged true gives SMART, or FAST
        // when isSurgingNow is set. Any other status, or isManaged false or null, gives null.
        val model = value?.let {
            if (it.status == ChargingSessionStatusEnum.active && it.isManaged == true && !it.isSurgingNow) ChargingMethod.SMART
            else if (it.status == ChargingSessionStatusEnum.active && it.isManaged == true && it.isSurgingNow) ChargingMethod.FAST
            else null
        }

        collector.emit(model)
    }
}
