/*
 * Runs the contract-extension flow as a Compose navigation graph whose start route is "offers".
 * StepsViewModel supplies the settings, the extension offer and the selected product as Compose
 * state, and these are passed to each screen along with the nav controller, which the screens use
 * to move between routes. Its send-state stream is collected once for the whole composition and,
 * together with the shared loading flag, drives the result handling. The terms callback builds a
 * terms URL for the chosen payment method and opens it on the terms route.
 */
package nl.galsato.contract_extension

import android.net.Uri
import android.util.Base64
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import kotlinx.coroutines.flow.collectLatest
import nl.galsato.contract_extension.model.PaymentMethod
import nl.galsato.contract_extension.offers.OffersPagerUIState
import nl.galsato.contract_extension.steps.StepsViewModel
import nl.galsato.contract_extension.steps.confirm.ConfirmContractOfferViewModel
import nl.galsato.shared.extensions.logSelectContent

@Composable
fun ContractExtensionNav(
    contractExtensionRepo: IContractExtensionRepo,
    onFinish: () -> Unit,
    onClose: () -> Unit,
    onContact: () -> Unit,
    onLinkClicked: (url: String) -> Unit,
) {
    val navController: NavHostController = rememberNavController()

    val stepsViewModel: StepsViewModel = hiltViewModel()
    val confirmContractOfferViewModel: ConfirmContractOfferViewModel = hiltViewModel()

    // Until the flow emits, screens get a default ContractExtensionSettings() instead of null.
    val contractExtensionSettings: ContractExtensionSettings by stepsViewModel.remoteContractExtension.collectAsState(ContractExtensionSettings())
    val extensionOffer by stepsViewModel.extensionOffer.collectAsState(null)
    val selectedProduct by stepsViewModel.selectedProduct.collectAsStateWithLifecycle(initialValue = null)

    // This runs on every recomposition, so the confirm view model is handed the latest settings
    // each time they change.
    confirmContractOfferViewModel.setContractExtensionSettings(contractExtensionSettings)

    // Rebuilt when the products change. Products are sorted by their option number, and an absent
    // offer gives empty lists.
    val offersPagerState by remember(extensionOffer?.products) {
        derivedStateOf {
            OffersPagerUIState(
                offers = extensionOffer?.products?.sortedWith(ProductOptionNumberComparator()) ?: listOf(),
                connections = extensionOffer?.targetedCustomer?.address?.connections ?: listOf()
            )
        }
    }
    val context = LocalContext.current

    // rememberSaveable keeps the flag across configuration changes. It is shared by both confirm
    // screens and the send-state handler, so they all see the same loading state.
    val isLoading = rememberSaveable { mutableStateOf(false) }

    // If there is no selected product or it has no terms URL, the callback only logs the event and
    // does not navigate. A missing product title is logged as an empty string.
    val onConditionsClicked: (PaymentMethod?) -> Unit = { paymentMethod ->
        logSelectContent("extension_confirm_terms", selectedProduct?.title ?: "")
        selectedProduct?.termsUrl?.let {
            // The when is used as an expression, so it must cover every payment method plus null.
            // For either method, the method's payment group is added as a "payment_group" query
            // parameter. A null method leaves the URL unchanged.
            val termsUrl = when (paymentMethod) {
                PaymentMethod.Overboeking, PaymentMethod.AutomatischeIncasso -> {
                    Uri.parse(it).buildUpon().appendQueryParameter("payment_group", paymentMethod.paymentGroup).build().toString()
                }
                null -> it
            }
            // The URL is Base64-encoded so it fits into a single route segment
            val encodedTermsUrl = Base64.encodeToString(termsUrl.encodeToByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
            // URL_SAFE keeps '/' and '+' out of the encoded text, so the whole value matches the
            // single {url} argument of the terms route.
            navController.navigate("terms/$encodedTermsUrl")
        }
    }

    // The constant key means this effect starts once and is not restarted by recomposition.
    // collectLatest cancels the handling of a send state when a newer one arrives.
    LaunchedEffect(key1 = true) {
        stepsViewModel.sendState.collectLatest {
            ContractExtensionSendState(navController, context, isLoading, it)
        }
    }

    NavHost(navController = navController, startDestination = "offers") {
        composable("offers") {
            ContractExtensionOffersScreen(stepsViewModel, onClose, context, extensionOffer, contractExtensionSettings, offersPagerState, navController)
        }

        composable("price") {
            ContractExtensionPriceScreen(stepsViewModel, context, navController, extensionOffer)
        }
        composable("editUsage") {
            ContractExtensionEditUsageScreen(context, navController)
        }

        composable("confirm") {
            ContractExtensionConfirmScreen(stepsViewModel, onConditionsClicked, context, selectedProduct, isLoading, contractExtensionSettings, navController)
        }

        composable("confirm_contract_offer") {
            ContractExtensionConfirmOfferScreen(confirmContractOfferViewModel, stepsViewModel, selectedProduct, isLoading, navController, onConditionsClicked, onLinkClicked)
        }

        composable("finish") {
            ContractExtensionFinishScreen(stepsViewModel, selectedProduct, onFinish, onContact, context, contractExtensionSettings)
        }

        // This route is only reached by a navigation that puts a status segment after "error/".
        composable(route = "error/{status}", arguments = listOf(navArgument("status") { type = NavType.StringType })) {
            ContractExtensionErrorScreen(onContact, onFinish, context, contractExtensionSettings)
        }

        // The {url} argument here is the Base64 text built in onConditionsClicked, not a plain
        // URL.
        composable(route = "terms/{url}", arguments = listOf(navArgument("url") { type = NavType.StringType })) {
            ContractExtensionTermsScreen(context, contractExtensionRepo, stepsViewModel, navController)
        }
    }
}
