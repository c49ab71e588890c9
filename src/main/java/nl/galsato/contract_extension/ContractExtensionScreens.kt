/*
 * Adapts the contract-extension steps to NavHost destinations. Most wrappers read the current back
 * stack entry, wrap changing inputs in rememberUpdatedState, and invoke a destination builder with
 * the animation scope and that entry. They only work inside a NavHost destination, where the view
 * model store owner cast succeeds. The confirm offer screen links its own view model to the shared
 * steps view model through keyed effects and routes the step's actions. The finish and error
 * screens log an event or read an argument before drawing their step.
 */
package nl.galsato.contract_extension

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import nl.galsato.contract_extension.network.model.ExtensionOffer
import nl.galsato.contract_extension.network.model.Product
import nl.galsato.contract_extension.model.PaymentMethod
import nl.galsato.contract_extension.offers.OffersPagerUIState
import nl.galsato.contract_extension.steps.ErrorStep
import nl.galsato.contract_extension.steps.FinishStep
import nl.galsato.contract_extension.steps.StepsViewModel
import nl.galsato.contract_extension.steps.confirm.ConfirmContractOfferStep
import nl.galsato.contract_extension.steps.confirm.ConfirmContractOfferStepAction
import nl.galsato.contract_extension.steps.confirm.ConfirmContractOfferViewModel
import nl.galsato.contract_extension.steps.confirm.ConfirmViewAction
import nl.galsato.shared.RequestState
import nl.galsato.shared.analytics.AnalyticsHelper

/*
 * The destinations of ContractExtensionNav. Each hands the values of the NavHost to the screen
 * written for that route; inside a NavHost destination the view model store owner is its back
 * stack entry.
 */

@Composable
private fun currentEntry(): NavBackStackEntry = LocalViewModelStoreOwner.current as NavBackStackEntry

/**
 * Offer, settings and pager state are passed as updated State holders, so the offers content reads
 * the newest values without being called again.
 */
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
    // The destination builder returns composable content, which is run here with this scope and
    // the current entry.
    PriceStructureDestination(stepsViewModel, context, navController, rememberUpdatedState(extensionOffer))(this, currentEntry())
}

@Composable
internal fun AnimatedContentScope.ContractExtensionEditUsageScreen(context: Context, navController: NavHostController) {
    EditUsageDestination(context, navController)(this, currentEntry())
}

/**
 * isLoading is passed as the same MutableState, so the step and the caller share one loading flag.
 * Product and settings are wrapped as read-only updated state.
 */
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
 * The confirm form of a contract offer. The shared view model gets the selected product and the
 * customer; sending, the conditions and links go to the steps view model and the NavHost.
 */
@Composable
internal fun ContractExtensionConfirmOfferScreen(
    confirmContractOfferViewModel: ConfirmContractOfferViewModel,
    stepsViewModel: StepsViewModel,
    selectedProduct: Product?,
    isLoading: MutableState<Boolean>,
    navController: NavHostController,
    onConditionsClicked: (PaymentMethod?) -> Unit,
    onLinkClicked: (url: String) -> Unit,
) {
    // Kept as updated state so the selected-product effect reads the newest product even while it
    // is still running.
    val product = rememberUpdatedState(selectedProduct)
    // Starts as null until the steps view model's flow first emits, so the customer effect below
    // first runs with null and runs again whenever the value changes.
    val targetedCustomer = stepsViewModel.targetedCustomer.collectAsState(initial = null)
    // The State holder is kept for the loading effect, while viewState is the delegated value used
    // by the action handlers.
    val viewStateHolder = confirmContractOfferViewModel.viewState.collectAsStateWithLifecycle()
    val viewState by viewStateHolder
    // Keyed on the product, so a new selection cancels the running effect and starts another one.
    LaunchedEffect(selectedProduct) { SelectedProductEffect(product, confirmContractOfferViewModel)() }
    LaunchedEffect(targetedCustomer.value) { TargetedCustomerEffect(targetedCustomer, confirmContractOfferViewModel)() }
    // The send state handler sets isLoading; the view state follows it.
    LaunchedEffect(isLoading.value) { LoadingStateEffect(confirmContractOfferViewModel, isLoading, viewStateHolder)() }

    // AcceptConditions and ChangeDepositAmount build the new state by copying the viewState of the
    // latest composition and changing one field.
    ConfirmContractOfferStep(viewState) { action ->
        when (action) {
            // The result of popBackStack is not used, so going back from the first destination
            // does nothing further here.
            ConfirmViewAction.GoBack -> navController.popBackStack()
            is ConfirmViewAction.Send -> stepsViewModel.send(action.viewState)
            is ConfirmViewAction.ShowConditions -> onConditionsClicked(action.paymentMethod)
            ConfirmViewAction.ShowUrgentRegistrationInfo -> onLinkClicked(URGENT_REGISTRATION_INFO_URL)
            is ConfirmViewAction.AcceptConditions ->
                confirmContractOfferViewModel.updateState(viewState.copy(areTermsAccepted = action.accepted))
            is ConfirmViewAction.ChangeDepositAmount -> {
                // The amount goes to the shared steps state first and then into the confirm view
                // state, so both hold the same amount.
                stepsViewModel.depositAmount.value = action.amount
                confirmContractOfferViewModel.updateState(viewState.copy(depositAmount = action.amount))
            }
            is ConfirmViewAction.UpdateState -> confirmContractOfferViewModel.updateState(action.viewState)
            // Handled inside the step itself.
            is ConfirmContractOfferStepAction -> Unit
        }
    }
}

// The page on urgent registrations that the app's remote config defaults link to.
private const val URGENT_REGISTRATION_INFO_URL = "https://www.voltara.example/klantenservice/overige-zaken/spoedaanmelding"

@Composable
internal fun ContractExtensionFinishScreen(
    stepsViewModel: StepsViewModel,
    selectedProduct: Product?,
    onFinish: () -> Unit,
    onContact: () -> Unit,
    context: Context,
    contractExtensionSettings: ContractExtensionSettings,
) {
    // Keyed on Unit, so the finish screen is logged once each time it enters composition, passing
    // the context's simple class name.
    LaunchedEffect(Unit) {
        AnalyticsHelper.logScreen(context, AnalyticsHelper.Screen.CONTRACT_EXTENSION_FINISH, context.javaClass.simpleName)
    }
    // Reads the LiveData as false until it first emits a value.
    val isMKB by stepsViewModel.isMKB.observeAsState(false)
    FinishStep(isMKB, selectedProduct, onFinish, onContact, contractExtensionSettings)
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
    // A missing or non-numeric status gives 0: "503" becomes 503, while "abc" or no argument
    // becomes 0.
    val status = currentEntry().arguments?.getString("status")?.toIntOrNull() ?: 0
    ErrorStep(status, contractExtensionSettings, onContact, onFinish)
}

/**
 * Passes the request state on to handleRequestState, moving state to the first argument, and
 * returns that call's result.
 */
internal suspend fun ContractExtensionSendState(
    navController: NavHostController,
    context: Context,
    isLoading: MutableState<Boolean>,
    state: RequestState<Int>,
) = handleRequestState(state, navController, context, isLoading)
