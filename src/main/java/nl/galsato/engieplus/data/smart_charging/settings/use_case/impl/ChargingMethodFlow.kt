/*
 * Builds a cold flow of charging methods. Each collect call collects the session flow through a
 * new ChargingMethodCollector that wraps the caller's collector.
 */
package nl.galsato.engieplus.data.smart_charging.settings.use_case.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import nl.galsato.engieplus.domain.smart_charging.model.ChargingSession
import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingMethod

internal class ChargingMethodFlow(
    private val entityFlow: Flow<ChargingSession?>
) : Flow<ChargingMethod?> {
    override suspend fun collect(collector: FlowCollector<ChargingMethod?>) {
        // Runs in the caller's coroutine and returns once the session flow completes.
        entityFlow.collect(ChargingMethodCollector(collector))
    }
}
