/*
 * Lets a flow of ChangeAddressUIEvent be collected into a plain callback: each emitted event goes
 * to onEvent unchanged.
 */
package nl.galsato.service.change_address.presentation.screens

import kotlinx.coroutines.flow.FlowCollector

import nl.galsato.service.change_address.presentation.ChangeAddressUIEvent

internal class ChangeAddressEventCollector(
    private val onEvent: (ChangeAddressUIEvent) -> Unit,
) : FlowCollector<ChangeAddressUIEvent> {
    override suspend fun emit(value: ChangeAddressUIEvent) = onEvent(value)
}
