/*
 * Renders the offers step of the contract extension flow as a navigation destination. It logs one
 * screen view and connects the callbacks of OffersStep to StepsViewModel and to navigation routes.
 * Each product callback logs analytics, stores the product id in StepsViewModel and only then
 * navigates. The id is therefore set before the route changes. The route for picking an offer
 * depends on the type of the current offer.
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
import nl.galsato.contract_extension.offers.OffersPagerUIState
import nl.galsato.contract_extension.steps.OffersStep
import nl.galsato.contract_extension.steps.StepsViewModel
import nl.galsato.shared.analytics.AnalyticsHelper
import nl.galsato.shared.extensions.logSelectContent

@Composable
internal fun AnimatedContentScope.ContractExtensionNavOffers(
    backStackEntry: NavBackStackEntry,
    stepsViewModel: StepsViewModel,
    onClose: () -> Unit,
    context: Context,
    extensionOffer: State<ExtensionOffer?>,
    contractExtensionSettings: State<ContractExtensionSettings>,
    pagerState: State<OffersPagerUIState>,
    navController: NavHostController,
) {
    // A Unit key runs this effect once when the destination enters composition and not again on
    // recomposition, so the screen view is logged once per visit.
    LaunchedEffect(Unit) {
        AnalyticsHelper.logScreen(
            context,
            AnalyticsHelper.Screen.CONTRACT_EXTENSION_OFFERS,
            context.javaClass.simpleName
        )
    }
    // Reading the State values here makes this composable recompose when the offer, settings or
    // pager state change.
    val offer = extensionOffer.value
    val settings = contractExtensionSettings.value
    val state = pagerState.value
    OffersStep(
        stepsViewModel,
        offer,
        state,
        onClose,
        { product ->
            logSelectContent("extension_product_offer_price_structure", product.title ?: "")
            stepsViewModel.setSelectedProduct(product.id)
            navController.navigate("price")
        },
        { selectedProduct ->
            logSelectContent("extension_product_offer", selectedProduct.title ?: "")
            stepsViewModel.setSelectedProduct(selectedProduct.id)
            // The offer is read again when the click happens rather than taken from the captured
            // offer, so the latest value is used.
            val selectedOffer = extensionOffer.value
            // A CONTRACT_OFFER type leads to "confirm_contract_offer". Any other type, or a null
            // offer, leads to "confirm".
            val route = if (selectedOffer?.type == ExtensionOffer.Type.CONTRACT_OFFER) "confirm_contract_offer" else "confirm"
            navController.navigate(route)
        },
        {
            logSelectContent("extension_product_offer_client_information")
            navController.navigate("editUsage")
        },
        settings
    )
}
