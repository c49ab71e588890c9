/*
 * Renders the price structure step on the shared StepsViewModel and logs a screen view once when
 * it enters composition. Choosing a deal logs the product title and opens one of two confirmation
 * routes, picked from the current offer type. The client information link logs an event and opens
 * "editUsage", and back pops one entry.
 */
package nl.galsato.contract_extension

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import nl.galsato.contract_extension.network.model.ExtensionOffer
import nl.galsato.contract_extension.pricestructure.PriceStructureScreen
import nl.galsato.contract_extension.steps.StepsViewModel
import nl.galsato.shared.analytics.AnalyticsHelper
import nl.galsato.shared.extensions.logSelectContent

/**
 * Handles displaying the price structure screen. Selecting a product continues to the
 * confirmation step, the client information link opens the edit usage screen.
 */
internal class PriceStructureDestination(
    private val stepsViewModel: StepsViewModel,
    private val context: Context,
    private val navController: NavHostController,
    private val extensionOffer: State<ExtensionOffer?>,
) {
    @Composable
    @Suppress("DEPRECATION")
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        LaunchedEffect(Unit) {
            AnalyticsHelper.logScreen(
                context,
                AnalyticsHelper.Screen.CONTRACT_EXTENSION_PRICE_STRUCTURE,
                context.javaClass.simpleName
            )
        }

        // The offer is read from extensionOffer inside the callback, so the route follows the
        // offer at click time. A CONTRACT_OFFER goes to "confirm_contract_offer", while a null
        // offer or any other type goes to "confirm". A null product logs an empty title.
        PriceStructureScreen(
            viewModel = stepsViewModel,
            onBackClicked = { navController.popBackStack() },
            onChooseDealClicked = { product ->
                logSelectContent(
                    "extension_price_structure_deal",
                    product?.title.orEmpty()
                )
                val isContractOffer =
                    extensionOffer.value?.type == ExtensionOffer.Type.CONTRACT_OFFER
                val goTo = if (isContractOffer) "confirm_contract_offer" else "confirm"
                navController.navigate(goTo)
            },
            onEditUsageClicked = {
                logSelectContent(
                    "extension_price_structure_client_information",
                    "extension_price_structure_client_information"
                )
                navController.navigate("editUsage")
            }
        )
    }
}
