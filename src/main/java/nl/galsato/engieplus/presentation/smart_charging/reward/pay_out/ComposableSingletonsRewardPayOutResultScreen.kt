package nl.galsato.engieplus.presentation.smart_charging.reward.pay_out

import androidx.compose.runtime.Composable

object `ComposableSingletons$RewardPayOutResultScreenKt` {
    /**
     * Result content with loading finished. The empty callbacks mean events and navigation do
     * nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {
        RewardPayOutResultContent(
            state = RewardPayOutUiState(
                finishedLoading = true
            ),
            onEvent = {},
            navigateToRewardsOverviewScreen = {}
        )
    }

    /**
     * Same content before loading has finished, with no other state set.
     */
    internal val lambda_2: @Composable () -> Unit = {
        RewardPayOutResultContent(
            state = RewardPayOutUiState(
                finishedLoading = false
            ),
            onEvent = {},
            navigateToRewardsOverviewScreen = {}
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        RewardPayOutResultContent(
            state = RewardPayOutUiState(
                finishedLoading = true
            ),
            onEvent = {},
            navigateToRewardsOverviewScreen = {}
        )
    }
}
