/*
 * Builds the two-screen navigation host for removing a smart-charging user. Each NavGraphBuilder
 * extension registers one route from RemoveUserScreens and hands the same uiState and onAction to
 * its screen. Both screens therefore render from one shared state and report to one action
 * handler. The host opens on the start route. The graph itself never navigates, so reaching the
 * status route needs a navigate call on navController.
 */
package nl.galsato.engieplus.presentation.smart_charging.remove.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.registrationDarkGradient
import nl.galsato.engieplus.presentation.smart_charging.remove.RemoveUserAction
import nl.galsato.engieplus.presentation.smart_charging.remove.RemoveUserUiState
import nl.galsato.engieplus.presentation.smart_charging.remove.ui.RemoveUserResultScreen
import nl.galsato.engieplus.presentation.smart_charging.remove.ui.StartRemoveUserScreen

fun NavGraphBuilder.startRemoveUser(
    uiState: RemoveUserUiState,
    onAction: (RemoveUserAction) -> Unit,
) {
    composable(RemoveUserScreens.StartRemoveUser.route) {
        StartRemoveUserScreen(uiState, onAction)
    }
}

fun NavGraphBuilder.removeUserStatus(
    uiState: RemoveUserUiState,
    onAction: (RemoveUserAction) -> Unit,
) {
    composable(RemoveUserScreens.RemoveUserStatus.route) {
        RemoveUserResultScreen(uiState, onAction)
    }
}

@Composable
fun RemoveUserNavigationGraph(
    navController: NavHostController,
    uiState: RemoveUserUiState,
    onAction: (RemoveUserAction) -> Unit
) {
    // Fills the screen and paints registrationDarkGradient behind both destinations.
    NavHost(
        navController = navController,
        startDestination = RemoveUserScreens.StartRemoveUser.route,
        modifier = Modifier
            .fillMaxSize()
            .background(registrationDarkGradient),
    ) {
        // Only routes registered inside this lambda can be navigated to, so dropping either call
        // makes that route unreachable.
        startRemoveUser(uiState, onAction)
        removeUserStatus(uiState, onAction)
    }
}
