/*
 * Registers the two change-password destinations on a navigation graph and hosts them in a NavHost
 * that opens on the password form. The caller supplies one uiState and one onAction callback. The
 * form receives both, while the result screen receives only the callback, so every user action
 * from either screen flows back through that single function.
 */
package nl.galsato.service.password.update.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

fun NavGraphBuilder.changePassword(
    uiState: ChangePasswordUIState,
    onAction: (ChangePasswordUIAction) -> Unit,
) {
    composable(
        route = ChangePasswordScreens.ChangePassword.route,
    ) {
        ChangePasswordScreen(
            uiState,
            onAction,
        )
    }
}

fun NavGraphBuilder.changePasswordResult(onAction: (ChangePasswordUIAction) -> Unit) {
    composable(
        route = ChangePasswordScreens.ChangePasswordResult.route,
    ) {
        ChangePasswordResultScreen(onAction)
    }
}

@Composable
fun ChangePasswordNavigationGraph(
    navController: NavHostController,
    uiState: ChangePasswordUIState,
    onAction: (ChangePasswordUIAction) -> Unit,
) {
    NavHost(
        navController = navController,
        startDestination = ChangePasswordScreens.ChangePassword.route,
    ) {
        changePassword(
            uiState = uiState,
            onAction = onAction,
        )
        // Only onAction is passed here, so the result screen never reads uiState.
        changePasswordResult(onAction = onAction)
    }
}
