package nl.galsato.engieplus.presentation.smart_charging.reward.pay_out

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import nl.galsato.engieplus.presentation.R

object `ComposableSingletons$RewardPayOutScreenKt` {
    /**
     * Checkmark icon. contentDescription is the label accessibility services announce for it.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(painter = painterResource(id = R.drawable.ic_checkmark), contentDescription = "Bevestig uitbetaling")
    }

    /**
     * Finished state with a fixed sample IBAN. The empty callbacks mean no event or navigation
     * fires.
     */
    internal val lambda_2: @Composable () -> Unit = {
        RewardPayOutContent(
            state = RewardPayOutUiState(
                finishedLoading = true,
                bankAccountIBAN = "NL 00 ABNA 123 456 789"
            ),
            onEvent = {},
            navigateToRewardWalletScreen = {}
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        RewardPayOutContent(
            state = RewardPayOutUiState(finishedLoading = false),
            onEvent = {},
            navigateToRewardWalletScreen = {}
        )
    }

    /**
     * Loading is finished but no IBAN is passed, so bankAccountIBAN keeps its default.
     */
    internal val lambda_4: @Composable () -> Unit = {
        RewardPayOutContent(
            state = RewardPayOutUiState(
                finishedLoading = true
            ),
            onEvent = {},
            navigateToRewardWalletScreen = {}
        )
    }
}
