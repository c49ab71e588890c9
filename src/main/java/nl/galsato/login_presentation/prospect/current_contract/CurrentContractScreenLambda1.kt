/*
 * Renders CurrentContractScreen with a default CurrentContractUiState and three no-op callbacks.
 */
package nl.galsato.login_presentation.prospect.current_contract

import androidx.compose.runtime.Composable

internal val CurrentContractScreenLambda1 = @Composable {
    CurrentContractScreen(uiState = CurrentContractUiState(), {}, {}, {})
}
