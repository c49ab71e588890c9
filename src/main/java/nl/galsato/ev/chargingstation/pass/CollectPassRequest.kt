/*
 * Calls requestPass on the view model and hands every emitted state to a RequestStateCollector,
 * suspending while the flow is collected.
 */
package nl.galsato.ev.chargingstation.pass

import androidx.compose.runtime.MutableState

internal suspend fun collectPassRequest(
    viewModel: ChargingStationPassViewModel,
    onRequest: (success: Boolean) -> Unit,
    loadingState: MutableState<Boolean>
) = viewModel.requestPass().collect(RequestStateCollector(onRequest, loadingState))
