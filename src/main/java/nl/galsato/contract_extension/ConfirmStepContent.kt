/*
 * Renders the contract extension confirm step. invoke logs the screen once, reads the customer
 * type and the customer from StepsViewModel, and passes them into ConfirmStep together with the
 * constructor-held product, loading and settings states. User actions write back into the view
 * model's terms and deposit states. Next calls send, and Back pops the navigation back stack.
 */
package nl.galsato.contract_extension

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import nl.galsato.contract_extension.model.PaymentMethod
import nl.galsato.contract_extension.network.model.Product
import nl.galsato.contract_extension.steps.ConfirmStep
import nl.galsato.contract_extension.steps.StepsViewModel
import nl.galsato.shared.analytics.AnalyticsHelper

class ConfirmStepContent(
    private val stepsViewModel: StepsViewModel,
    private val onConditionsClicked: (PaymentMethod?) -> Unit,
    private val context: Context,
    private val selectedProduct: State<Product?>,
    private val isLoading: MutableState<Boolean>,
    private val contractExtensionSettings: State<ContractExtensionSettings>,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Keyed on Unit, so the screen is logged once when this content enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            AnalyticsHelper.logScreen(
                context,
                AnalyticsHelper.Screen.CONTRACT_EXTENSION_CONFIRM_PRODUCT,
                context.javaClass.simpleName
            )
        }

        // LiveData and Flow are read as Compose state, so isMkb stays false and targetedCustomer
        // stays null until each source emits.
        val isMkb by stepsViewModel.isMKB.observeAsState(false)
        val targetedCustomer by stepsViewModel.targetedCustomer.collectAsState(initial = null)
        // These holders are kept by reference so the callbacks below can assign to them, and
        // reading .value in the call makes the step recompose when they change.
        val areTermsAccepted = stepsViewModel.areTermsAccepted
        val depositAmount = stepsViewModel.depositAmount

        ConfirmStep(
            isMkb,
            targetedCustomer,
            selectedProduct.value,
            depositAmount.value,
            areTermsAccepted.value,
            isLoading.value,
            onBack = {
                navController.popBackStack()
            },
            onNext = {
                stepsViewModel.send()
            },
            onConditionsClicked = {
                onConditionsClicked(null)
            },
            onTermsAccepted = {
                areTermsAccepted.value = it
            },
            onDepositAmountChanged = {
                depositAmount.value = it
            },
            contractExtensionSettings = contractExtensionSettings.value
        )
    }
}
