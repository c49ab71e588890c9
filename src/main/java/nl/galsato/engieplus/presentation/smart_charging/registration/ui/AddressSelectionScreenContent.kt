/*
 * Renders the address-confirmation step of smart-charging registration inside a column: a step
 * header, a description, one selectable button per address and a footer pushed to the bottom. It
 * keeps no state of its own. Selection and busy status are read from RegistrationViewState, and
 * input leaves only through onAction, navController back navigation, or footer callbacks given the
 * coroutine scope and sheet state.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.galsato.compose.GALSATOStepHeader
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.engieplus.presentation.smart_charging.registration.RegistrationAction
import nl.galsato.engieplus.presentation.smart_charging.registration.RegistrationViewState

@Suppress("LongMethod")
@Composable
internal fun ColumnScope.AddressSelectionScreenContent(
    onCancel: () -> Unit,
    viewState: RegistrationViewState,
    navController: NavHostController,
    onAction: (RegistrationAction) -> Unit,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
) {
    // currentStep is passed as null while totalSteps is 5, and back pops one entry off the
    // navigation stack.
    GALSATOStepHeader(
        currentStep = null,
        totalSteps = 5,
        onBackClicked = { navController.popBackStack() },
        onCancelClicked = onCancel,
        stepTitle = "Controleer en bevestig"
    )

    // The description variant depends only on whether there are two or more addresses, so a single
    // address passes false.
    Text(
        modifier = Modifier.defaultContentConstraints(),
        text = getDescriptionText(viewState.addresses.size > 1),
        style = TextStyle.bodyLargeRegular,
        color = MaterialTheme.colors.secondary,
    )

    Spacer(Modifier.height(24.dp))

    // Each button is checked when its address equals selectedAddress under ==; with exactly one
    // address, that lone button is flagged as the only option.
    viewState.addresses.forEach { address ->
        AddressButton(
            modifier = Modifier.defaultContentConstraints(),
            address = address,
            isChecked = viewState.selectedAddress == address,
            isOnlyOption = viewState.addresses.size == 1,
            onClick = AddressSelectionOnAddressClick(onAction, address),
        )

        Spacer(Modifier.height(8.dp))
    }

    Spacer(Modifier.height(16.dp))

    // Pushes the footer to the bottom of the column
    Spacer(Modifier.weight(1f))

    // The footer's enabled flag is just whether selectedAddress is non-null; busyRegistering is
    // passed through unchanged.
    val isContinueButtonEnabled = viewState.selectedAddress != null
    val isBusy = viewState.busyRegistering
    // Continue registers with a valid email, or shows the email sheet first.
    ConditionsFooter(
        hasAddressSelected = isContinueButtonEnabled,
        isBusy = isBusy,
        navController = navController,
        onUserConditionsClick = AddressSelectionOnViewConditions(onAction),
        onNextClick = AddressSelectionContinue(viewState, onAction, scope, sheetState),
    )
}
