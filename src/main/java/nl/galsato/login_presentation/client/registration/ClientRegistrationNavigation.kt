/*
 * Adds the two client registration destinations to a navigation graph, each keyed by a route name
 * from Screens and bound to one ClientRegistrationViewModel. Each destination collects the view
 * model's state flow as Compose state, so its screen recomposes on every change, and sends the
 * screen's callbacks back into the view model.
 */
package nl.galsato.login_presentation.client.registration

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import nl.galsato.login_presentation.client.registration.ui.CreateOnlineAccountScreen
import nl.galsato.login_presentation.client.registration.ui.InitialLoginScreen

fun NavGraphBuilder.initialLogin(
    viewModel: ClientRegistrationViewModel,
    onBack: () -> Unit,
) {
    composable(Screens.InitialLogin.name) {
        val viewState by viewModel.viewState.collectAsState()
        // Starts as false, so the form counts as incomplete until the flow first emits.
        val isFormComplete by viewModel.isInitialLoginFormComplete.collectAsState(false)
        InitialLoginScreen(viewState, isFormComplete, onBack,
            { viewModel.doInitialLogin() }, { viewModel.showClientNumberTip() },
            { viewModel.showZipCodeTip() }, { viewModel.updateViewState(it) })
    }
}

fun NavGraphBuilder.createOnlineAccount(
    navController: NavHostController,
    viewModel: ClientRegistrationViewModel
) {
    composable(Screens.CreateOnlineAccount.name) {
        val viewState by viewModel.viewState.collectAsState()
        // Only a CreateAccount action reaches createAccount, which gets that action's fields; any
        // other action type does nothing here.
        CreateOnlineAccountScreen(viewState, { navController.popBackStack() }, {
            viewModel.updateViewState(it)
        }, { action ->
            if (action is ClientRegistrationAction.CreateAccount) {
                with(action) {
                    viewModel.createAccount(birthDate, mobile, customerNr, email, login,
                        password, phone)
                }
            }
        })
    }
}
