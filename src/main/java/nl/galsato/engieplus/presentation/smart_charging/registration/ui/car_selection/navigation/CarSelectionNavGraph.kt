/*
 * Registers three destinations for choosing a car or reporting an unlisted one. All three share
 * the caller's view model and view state. Routes come from prefixed enum names, so the graph can
 * be added more than once under different prefixes. Selection leads forward to the not-listed
 * screen. Reporting swaps that screen for the result screen. Car selection, e-mail completion and
 * the insight link leave the graph through the caller's callbacks.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.engieplus.domain.smart_charging.model.Car
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.CarNotListedResultScreen
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.CarNotListedScreen
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.CarSelectionScreen
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.CarSelectionViewState
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.viewmodel.CarSelectionViewModel
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.RegistrationTheme

/**
 * The default empty prefix gives routes such as "-car_selection"; the navigate calls below use the
 * same prefix, so they always match the registered routes.
 */
fun NavGraphBuilder.carSelection(
    navController: NavHostController,
    routePrefix: String = "",
    viewModel: CarSelectionViewModel,
    viewState: CarSelectionViewState,
    header: @Composable () -> Unit,
    onCarSelected: (Car) -> Unit,
    onCompleteEmail: () -> Unit,
    onLinkToInsight: () -> Unit
) {
    composable(CarSelectionScreens.CarSelection.withPrefix(routePrefix)) {
        // The selection screen uses RegistrationTheme, while both not-listed screens use
        // GALSATOTheme.
        RegistrationTheme {
            CarSelectionScreen(
                header = header,
                viewModel = viewModel,
                viewState = viewState,
                onCarSelected = onCarSelected,
                onCarNotListed = {
                    navController.navigate(CarSelectionScreens.CarNotListed.withPrefix(routePrefix))
                }
            )
        }
    }
    composable(CarSelectionScreens.CarNotListed.withPrefix(routePrefix)) {
        GALSATOTheme {
            // Reporting a car pops this screen before navigating, so the back stack holds
            // selection then result; onBack just returns to selection.
            CarNotListedScreen(
                viewModel = viewModel,
                viewState = viewState,
                onNotConnectableCarReported = { _ ->
                    navController.popBackStack()
                    navController.navigate(CarSelectionScreens.CarNotListedResult.withPrefix(routePrefix))
                },
                onCompleteEmail = onCompleteEmail,
                onBack = {
                    navController.popBackStack()
                }
            )
        }
    }

    composable(CarSelectionScreens.CarNotListedResult.withPrefix(routePrefix)) {
        GALSATOTheme {
            // Popping here lands on the selection screen, because the not-listed entry was already
            // removed when the report was made.
            CarNotListedResultScreen(
                viewModel = viewModel,
                viewState = viewState,
                onLinkToInsight = onLinkToInsight,
                onBack = {
                    navController.popBackStack()
                }
            )
        }
    }
}
