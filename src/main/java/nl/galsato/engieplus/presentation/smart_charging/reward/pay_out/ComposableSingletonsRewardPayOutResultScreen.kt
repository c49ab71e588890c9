/*
 * Holds three fixed composable lambdas, each rendering RewardPayOutResultContent with a
 * RewardPayOutUiState that sets only isLoading and with empty back and pay-out callbacks, so the
 * content can be drawn without live state.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.pay_out

import androidx.compose.runtime.Composable

object `ComposableSingletons$RewardPayOutResultScreenKt` {
    /**
     * Result content with loading finished. The empty callbacks mean back and retry do nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {
        RewardPayOutResultContent(
            uiState = RewardPayOutUiState(
                isLoading = false
            ),
            onBack = {},
            doRequestPayOut = {}
        )
    }

    /**
     * Same content with isLoading set to true, giving the in-progress state.
     */
    internal val lambda_2: @Composable () -> Unit = {
        RewardPayOutResultContent(
            uiState = RewardPayOutUiState(
                isLoading = true
            ),
            onBack = {},
            doRequestPayOut = {}
        )
    }

    /**
     * Builds the same state and callbacks as lambda_1.
     */
    internal val lambda_3: @Composable () -> Unit = {
        RewardPayOutResultContent(
            uiState = RewardPayOutUiState(
                isLoading = false
            ),
            onBack = {},
            doRequestPayOut = {}
        )
    }
}
