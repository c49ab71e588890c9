/*
 * Builds a Compose navigation graph with two destinations for the reward pay-out flow, starting at
 * the pay-out screen. Each destination receives the same view model, ui state and back callback
 * that were passed into the graph, so both screens render from one shared state. Only the pay-out
 * screen receives the event callback.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.pay_out

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

fun NavGraphBuilder.rewardPayOut(
    viewModel: RewardPayOutViewModel,
    uiState: RewardPayOutUiState,
    onBack: () -> Unit,
    onEvent: (RewardPayOutUiEvent) -> Unit
) {
    // The route string is the key that the NavHost start destination and any navigate call must
    // match.
    composable(route = RewardPayOutScreens.RewardPayOut.route) {
        RewardPayOutScreen(
            viewModel = viewModel,
            uiState = uiState,
            onBack = onBack,
            onEvent = onEvent
        )
    }
}

fun NavGraphBuilder.rewardPayOutResult(
    viewModel: RewardPayOutViewModel,
    uiState: RewardPayOutUiState,
    onBack: () -> Unit,
) {
    composable(
        route = RewardPayOutScreens.RewardPayOutResult.route,
    ) {
        RewardPayOutResultScreen(
            viewModel = viewModel,
            uiState = uiState,
            onBack = onBack
        )
    }
}

@Composable
fun RewardPayOutNavigationGraph(
    navController: NavHostController,
    viewModel: RewardPayOutViewModel,
    uiState: RewardPayOutUiState,
    onBack: () -> Unit,
    onEvent: (RewardPayOutUiEvent) -> Unit
) {
    // Moving from the pay-out screen to the result screen depends on the caller navigating this
    // controller by route.
    NavHost(
        navController = navController,
        startDestination = RewardPayOutScreens.RewardPayOut.route
    ) {
        rewardPayOut(viewModel, uiState, onBack, onEvent)
        rewardPayOutResult(viewModel, uiState, onBack)
    }
}
