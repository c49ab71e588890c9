/*
 * Registers the four import-flow destinations on a NavGraphBuilder, using the routes from
 * ImportDataScreens. Only the link-account screen also gets the NavController and the shared view
 * model. Both result routes use one screen that takes a success flag. Every destination sends its
 * actions to the same onAction callback, which the host fragment supplies.
 */
package nl.galsato.service.accountimport.readings.presentation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import nl.galsato.service.accountimport.readings.presentation.link_account.LinkAccountInfoScreen
import nl.galsato.service.accountimport.readings.presentation.link_account.LinkAccountResultScreen
import nl.galsato.service.accountimport.readings.presentation.link_account.LinkAccountScreen
import nl.galsato.service.accountimport.readings.presentation.link_account.LinkAccountUIAction
import nl.galsato.service.accountimport.readings.presentation.link_account.viewmodel.LinkAccountViewModel

fun NavGraphBuilder.linkAccountScreen(
    navController: NavHostController,
    viewModel: LinkAccountViewModel,
    onAction: (LinkAccountUIAction) -> Unit
) {
    composable(ImportDataScreens.LinkAccount.route) {
        LinkAccountScreen(navController, viewModel, onAction)
    }
    composable(ImportDataScreens.ImportSuccess.route) {
        // true marks the success outcome. ImportFailed below passes false to the same screen.
        LinkAccountResultScreen(true, onAction)
    }
    composable(ImportDataScreens.ImportFailed.route) {
        LinkAccountResultScreen(false, onAction)
    }
    composable(ImportDataScreens.LinkAccountInfo.route) {
        LinkAccountInfoScreen(onAction)
    }
}
