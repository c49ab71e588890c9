/*
 * Builds the Compose navigation graph for the change-address flow. Each NavGraphBuilder extension
 * registers one route from ChangeAddressScreens and renders that route's screen, and
 * ChangeAddressNavigationGraph gathers them into one NavHost. State and callbacks come from the
 * caller and are handed down unchanged. No function here calls the controller; screens report back
 * only through onAction, onBack, onEvent and updateUiState.
 */
package nl.galsato.service.change_address.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import nl.galsato.service.change_address.presentation.screens.ChangeAddressEanInfoScreen
import nl.galsato.service.change_address.presentation.screens.ChangeAddressErrorScreen
import nl.galsato.service.change_address.presentation.screens.ChangeAddressKeyTransferScreen
import nl.galsato.service.change_address.presentation.screens.ChangeAddressMeteringPointsScreen
import nl.galsato.service.change_address.presentation.screens.ChangeAddressNewAddressScreen
import nl.galsato.service.change_address.presentation.screens.ChangeAddressResultScreen
import nl.galsato.service.change_address.presentation.screens.ChangeAddressScreens
import nl.galsato.service.change_address.presentation.screens.ChangeAddressStartScreen

/**
 * The entry route gets only onAction and no onBack, so the user leaves this screen only through an
 * action.
 */
fun NavGraphBuilder.start(
    onAction: (ChangeAddressUIAction) -> Unit,
) = composable(route = ChangeAddressScreens.Start.route) {
    ChangeAddressStartScreen(onAction = onAction)
}

/**
 * This screen gets the state as a plain uiState value and writes changes back through
 * updateUiState, whereas newAddress and meteringPoints are given the viewModel itself.
 */
fun NavGraphBuilder.keyTransfer(
    uiState: ChangeAddressUIState,
    updateUiState: (ChangeAddressUIState) -> Unit,
    onBack: () -> Unit,
    onAction: (ChangeAddressUIAction) -> Unit,
) = composable(route = ChangeAddressScreens.KeyTransfer.route) {
    ChangeAddressKeyTransferScreen(
        uiState = uiState,
        updateUiState = updateUiState,
        onBack = onBack,
        onAction = onAction
    )
}

/**
 * The screen gets the viewModel, so it can read state there directly. It also gets updateUiState
 * and onEvent, for writes and for events that go beyond a simple state update.
 */
fun NavGraphBuilder.newAddress(
    viewModel: ChangeAddressViewModel,
    updateUiState: (ChangeAddressUIState) -> Unit,
    onBack: () -> Unit,
    onAction: (ChangeAddressUIAction) -> Unit,
    onEvent: (ChangeAddressUIEvent) -> Unit,
) = composable(route = ChangeAddressScreens.NewAddress.route) {
    ChangeAddressNewAddressScreen(
        viewModel = viewModel,
        updateUiState = updateUiState,
        onBack = onBack,
        onAction = onAction,
        onEvent = onEvent
    )
}

/**
 * This route takes the same set of parameters as newAddress, so any change to the callbacks should
 * usually be made to both.
 */
fun NavGraphBuilder.meteringPoints(
    viewModel: ChangeAddressViewModel,
    updateUiState: (ChangeAddressUIState) -> Unit,
    onBack: () -> Unit,
    onAction: (ChangeAddressUIAction) -> Unit,
    onEvent: (ChangeAddressUIEvent) -> Unit,
) = composable(route = ChangeAddressScreens.MeteringPoints.route) {
    ChangeAddressMeteringPointsScreen(
        viewModel = viewModel,
        updateUiState = updateUiState,
        onBack = onBack,
        onAction = onAction,
        onEvent = onEvent,
    )
}

/**
 * This route has no onBack or updateUiState, so the screen can only send actions and events and
 * cannot edit the form state.
 */
fun NavGraphBuilder.result(
    viewModel: ChangeAddressViewModel,
    onAction: (ChangeAddressUIAction) -> Unit,
    onEvent: (ChangeAddressUIEvent) -> Unit,
) = composable(route = ChangeAddressScreens.Result.route) {
    ChangeAddressResultScreen(
        viewModel = viewModel,
        onAction = onAction,
        onEvent = onEvent,
    )
}

/**
 * This route reads the uiState value passed into the graph and reports only through onAction, with
 * no back callback.
 */
fun NavGraphBuilder.error(
    uiState: ChangeAddressUIState,
    onAction: (ChangeAddressUIAction) -> Unit,
) = composable(route = ChangeAddressScreens.Error.route) {
    ChangeAddressErrorScreen(
        uiState = uiState,
        onAction = onAction,
    )
}

/**
 * This is the only route that needs nothing but onBack, so the screen has no other way out.
 */
fun NavGraphBuilder.eanInfo(
    onBack: () -> Unit,
) = composable(route = ChangeAddressScreens.EanInfo.route) {
    ChangeAddressEanInfoScreen(onBack = onBack)
}

/**
 * Each route helper is called once inside the NavHost builder. Each one gets only the subset of
 * these parameters it needs.
 */
@Composable
fun ChangeAddressNavigationGraph(
    navController: NavHostController,
    viewModel: ChangeAddressViewModel,
    uiState: ChangeAddressUIState,
    updateUiState: (ChangeAddressUIState) -> Unit,
    onBack: () -> Unit,
    onEvent: (ChangeAddressUIEvent) -> Unit,
    onAction: (ChangeAddressUIAction) -> Unit,
) {
    // The NavHost opens on the Start route no matter in what order the destinations are registered
    // below.
    NavHost(
        navController = navController,
        startDestination = ChangeAddressScreens.Start.route,
    ) {
        start(onAction = onAction)
        keyTransfer(
            uiState = uiState,
            updateUiState = updateUiState,
            onBack = onBack,
            onAction = onAction
        )
        newAddress(
            viewModel = viewModel,
            updateUiState = updateUiState,
            onBack = onBack,
            onAction = onAction,
            onEvent = onEvent
        )
        meteringPoints(
            viewModel = viewModel,
            updateUiState = updateUiState,
            onBack = onBack,
            onAction = onAction,
            onEvent = onEvent,
        )
        result(
            viewModel = viewModel,
            onAction = onAction,
            onEvent = onEvent,
        )
        error(
            uiState = uiState,
            onAction = onAction,
        )
        eanInfo(
            onBack = onBack
        )
    }
}
