/*
 * A closed set of screen states, marked @Immutable for Compose: Idle, ProspectState holding
 * linkBecomeClient, and ClientState.
 */
package nl.galsato.advice.home

import androidx.compose.runtime.Immutable

@Immutable
sealed class AdviceScreenUiState {

    object Idle : AdviceScreenUiState()

    // Prospect
    class ProspectState(val linkBecomeClient: String) : AdviceScreenUiState()

    // Client
    object ClientState : AdviceScreenUiState()

}
