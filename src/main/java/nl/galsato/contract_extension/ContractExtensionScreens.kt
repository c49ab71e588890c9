package nl.galsato.contract_extension

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import nl.galsato.contract_extension.network.model.ExtensionOffer
import nl.galsato.contract_extension.network.model.Product
import nl.galsato.contract_extension.model.PaymentMethod
import nl.galsato.contract_extension.offers.OffersPagerUIState
import nl.galsato.contract_extension.steps.ErrorStep
import nl.galsato.contract_extension.steps.StepsViewModel
import nl.galsato.shared.RequestState

/*
 * The destinations of ContractExtensionNav. Each hands the values of the NavHost to the screen
 * written for that route; inside a NavHost destination the view model store owner is its back
 * stack entry.
 */

@Composable
private fun currentEntry(): NavBackStackEntry = LocalViewModelStoreOwner.current as NavBackStackEntry

@Composable
internal fun AnimatedContentScope.ContractExtensionOffersScreen(
    stepsViewModel: StepsViewModel,
    onClose: () -> Unit,
    context: Context,
    extensionOffer: ExtensionOffer?,
    contractExtensionSettings: ContractExtensionSettings,
    offersPagerState: OffersPagerUIState,
    navController: NavHostController,
) {
    ContractExtensionNavOffers(
        currentEntry(),
        stepsViewModel,
        onClose,
        context,
        rememberUpdatedState(extensionOffer),
        rememberUpdatedState(contractExtensionSettings),
        rememberUpdatedState(offersPagerState),
        navController
    )
}

@Composable
internal fun AnimatedContentScope.ContractExtensionPriceScreen(
    stepsViewModel: StepsViewModel,
    context: Context,
    navController: NavHostController,
    extensionOffer: ExtensionOffer?,
) {
    PriceStructureDestination(stepsViewModel, context, navController, rememberUpdatedState(extensionOffer))(this, currentEntry())
}

@Composable
internal fun AnimatedContentScope.ContractExtensionEditUsageScreen(context: Context, navController: NavHostController) {
    EditUsageDestination(context, navController)(this, currentEntry())
}

@Composable
internal fun AnimatedContentScope.ContractExtensionConfirmScreen(
    stepsViewModel: StepsViewModel,
    onConditionsClicked: (PaymentMethod?) -> Unit,
    context: Context,
    selectedProduct: Product?,
    isLoading: MutableState<Boolean>,
    contractExtensionSettings: ContractExtensionSettings,
    navController: NavHostController,
) {
    ConfirmStepContent(
        stepsViewModel,
        onConditionsClicked,
        context,
        rememberUpdatedState(selectedProduct),
        isLoading,
        rememberUpdatedState(contractExtensionSettings),
        navController
    )(this, currentEntry())
}

@Composable
internal fun AnimatedContentScope.ContractExtensionTermsScreen(
    context: Context,
    contractExtensionRepo: IContractExtensionRepo,
    stepsViewModel: StepsViewModel,
    navController: NavHostController,
) {
    TermsDestination(context, contractExtensionRepo, stepsViewModel, navController)(this, currentEntry())
}

/**
 * The status argument of the error route is the HTTP status of the failed request.
 */
@Composable
internal fun ContractExtensionErrorScreen(
    onContact: () -> Unit,
    onFinish: () -> Unit,
    context: Context,
    contractExtensionSettings: ContractExtensionSettings,
) {
    val status = currentEntry().arguments?.getString("status")?.toIntOrNull() ?: 0
    ErrorStep(status, contractExtensionSettings, onContact, onFinish)
}

internal suspend fun ContractExtensionSendState(
    navController: NavHostController,
    context: Context,
    isLoading: MutableState<Boolean>,
    state: RequestState<Int>,
) = handleRequestState(state, navController, context, isLoading)
