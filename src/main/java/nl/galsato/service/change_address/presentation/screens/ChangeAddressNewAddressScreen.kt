/*
 * Renders the screen for step 2 of 3 of an address change, where the user enters the new address,
 * says whether it is also the correspondence address and whether people can live and work there,
 * and can give a separate correspondence address. The content reads its state from the view
 * model's uiState. It never changes that state itself: each edit builds a modified copy and hands
 * it to updateUiState. The Next button validates through the view model and then asks it to check
 * metering points. The outer wrapper forwards the view model's one-shot uiEvent emissions to
 * onEvent, and the previews run the content against a view model built from stub use cases.
 */
package nl.galsato.service.change_address.presentation.screens

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import nl.galsato.compose.GALSATOAlertDialog
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOCheckbox
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.GALSATOStepHeader
import nl.galsato.compose.addressform.AddressFormData
import nl.galsato.compose.addressform.GALSATOAddressForm
import nl.galsato.compose.extensions.defaultContentConstraints
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.title16
import nl.galsato.service.change_address.presentation.ChangeAddressUIAction
import nl.galsato.service.change_address.presentation.ChangeAddressUIEvent
import nl.galsato.service.change_address.presentation.ChangeAddressUIState
import nl.galsato.service.change_address.presentation.ChangeAddressViewModel
import nl.galsato.shared.persistance.models.MeteringPointWithTariffs
import kotlinx.coroutines.flow.flowOf
import nl.galsato.service.change_address.domain.model.EdsnMeteringPoint
import nl.galsato.service.change_address.domain.model.MoveContractModel
import nl.galsato.service.change_address.domain.use_case.GetActiveAddressMeteringPoints
import nl.galsato.service.change_address.domain.use_case.GetEdsnMeteringPoints
import nl.galsato.service.change_address.domain.use_case.HasMultipleElectricityMeteringPoints
import nl.galsato.service.change_address.domain.use_case.MoveContract

/**
 * Entry point for the screen. It wires the view model's event stream to onEvent and passes the
 * other callbacks to the content composable.
 */
@Composable
fun ChangeAddressNewAddressScreen(
    viewModel: ChangeAddressViewModel,
    updateUiState: (ChangeAddressUIState) -> Unit,
    onBack: () -> Unit,
    onAction: (ChangeAddressUIAction) -> Unit,
    onEvent: (ChangeAddressUIEvent) -> Unit,
) {
    // In inspection mode, such as a preview, no event collection starts and the content gets no-op
    // callbacks, so interaction in the preview changes nothing.
    if (LocalInspectionMode.current) {
        ChangeAddressNewAddressScreenContent(viewModel, {}, {}, {})
    } else {
        // The constant key starts this effect once, when the composable enters composition.
        // Recompositions do not restart it, and the collection is cancelled only when the
        // composable leaves composition.
        LaunchedEffect(key1 = true) {
            viewModel.uiEvent.collect {
                onEvent(it)
            }
        }

        ChangeAddressNewAddressScreenContent(
            viewModel,
            updateUiState,
            onBack,
            onAction
        )
    }
}

/**
 * Stateless apart from the two dialog flags. All address and checkbox values come from the view
 * model's uiState and go back out through updateUiState.
 */
@Composable
fun ChangeAddressNewAddressScreenContent(
    viewModel: ChangeAddressViewModel,
    updateUiState: (ChangeAddressUIState) -> Unit,
    onBack: () -> Unit,
    onAction: (ChangeAddressUIAction) -> Unit,
) {
    // Both dialog flags stay outside the view model and use rememberSaveable, so an open dialog is
    // still open after a configuration change such as rotation.
    var showDialog by rememberSaveable { mutableStateOf(false) }
    var validationDialog by rememberSaveable { mutableStateOf(false) }
    // Each new uiState value causes a recomposition. The callbacks below copy the uiState captured
    // in that composition.
    val uiState by viewModel.uiState.collectAsState()

    // BoxWithConstraints exposes maxHeight. The Column's minimum height equals the viewport
    // height, so the weighted spacer below can push the button to the bottom on short content,
    // while verticalScroll lets longer content scroll.
    BoxWithConstraints(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        Column(
            modifier = Modifier
                .heightIn(min = maxHeight)
                .verticalScroll(rememberScrollState())
        ) {
            GALSATOStepHeader(stepTitle = "Je nieuwe woning",
                currentStep = 2,
                totalSteps = 3,
                onBackClicked = onBack,
                onCancelClicked = { onAction(ChangeAddressUIAction.Cancel) },
                contentColor = Color.gunMetal,
                backgroundColor = Color.gunMetal.copy(alpha = 0.12f))
            Text(
                text = "Wat is je nieuwe adres?",
                modifier = Modifier.defaultContentConstraints(),
                style = TextStyle.title16,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The form reports a whole AddressFormData on each change, which replaces
            // newAddressFormData in a copy of the state. The key keeps this form separate from the
            // correspondence form further down.
            GALSATOAddressForm(
                modifier = Modifier.defaultContentConstraints(),
                addressFormData = uiState.newAddressFormData,
                onAddressUpdated = { updateUiState(uiState.copy(newAddressFormData = it)) },
                key = "NewAddress"
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Toggling in either direction also resets correspondenceAddressFormData to an empty
            // AddressFormData. For example, checking the box and then unchecking it again shows a
            // blank correspondence form, not what was typed before.
            GALSATOCheckbox(
                checked = uiState.isCorrespondenceAddress,
                text = "Dit is ook mijn correspondentieadres",
                textStyle = TextStyle.bodySmallRegular,
                textColor = Color.gunMetal,
                checkBoxColor = Color.aqua,
                modifier = Modifier
                    .defaultContentConstraints()
                    .padding(top = 16.dp),
                onCheckedChange = {
                    updateUiState(
                        uiState.copy(
                            isCorrespondenceAddress = it,
                            correspondenceAddressFormData = AddressFormData()
                        )
                    )
                },
            )
            // Unchecking stores false and opens the warning dialog about the tax credit. Checking
            // only stores true and shows nothing.
            GALSATOCheckbox(
                checked = uiState.isResidential,
                text = "Op dit adres kun je wonen en werken",
                textStyle = TextStyle.bodySmallRegular,
                textColor = Color.gunMetal,
                checkBoxColor = Color.aqua,
                modifier = Modifier
                    .defaultContentConstraints()
                    .padding(top = 8.dp),
                onCheckedChange = {
                    updateUiState(uiState.copy(isResidential = it))
                    if (!it) showDialog = true
                },
            )
            // The second address form appears only while the new address is not also the
            // correspondence address, which means it is hidden while that checkbox is checked.
            if (!uiState.isCorrespondenceAddress) {
                Spacer(modifier = Modifier.height(48.dp))
                Text(
                    text = "Wat is je correspondentieadres?",
                    modifier = Modifier.defaultContentConstraints(),
                    style = TextStyle.title16,
                )
                Spacer(modifier = Modifier.height(8.dp))
                GALSATOAddressForm(
                    modifier = Modifier.defaultContentConstraints(),
                    addressFormData = uiState.correspondenceAddressFormData,
                    onAddressUpdated = { updateUiState(uiState.copy(correspondenceAddressFormData = it)) },
                    key = "CorrespondenceAddress"
                )
            }
            // The weight takes up whatever height the Column has left over from its minimum
            // height, so the button sits at the bottom when the content is shorter than the
            // screen. With longer content it adds nothing.
            Spacer(modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.height(16.dp))
            // On click, validateAddressForm decides the path: true calls checkMeteringPoints,
            // false opens the validation dialog. The loading indicator follows uiState.isLoading.
            GALSATOButton(
                text = "Volgende",
                onClick = {
                    if (viewModel.validateAddressForm()) viewModel.checkMeteringPoints()
                    else validationDialog = true
                },
                isLoading = uiState.isLoading,
                colors = GALSATOOnSurfaceButtonColors(),
                modifier = Modifier.defaultContentConstraints()
            ) {
                // The icon has a null contentDescription because the button's text already names
                // the action.
                Icon(
                    imageVector = Icons.Default.ArrowForward,
                    contentDescription = null,
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
        }
        // The dialogs are drawn inside the box, after the Column, so they appear over the
        // scrolling content. Dismissing a dialog clears its flag.
        if (showDialog) {
            GALSATOAlertDialog(
                onDismiss = { showDialog = false },
                title = "Let op!",
                message = "Wanneer je op dit adres niet kunt wonen of werken, is er geen heffingskorting op je energiebelasting van toepassing."
            )
        }
        if (validationDialog) {
            GALSATOAlertDialog(
                onDismiss = { validationDialog = false },
                title = "Let op!",
                message = "Vul een geldig adres in."
            )
        }
    }
}

/**
 * Starts with isResidential false so the preview shows the unchecked residential box. The warning
 * dialog stays closed because showDialog starts false.
 */
@Preview
@Composable
fun ChangeAddressNewAddressPreview() = GALSATOTheme {
    ChangeAddressNewAddressScreenContent(
        viewModelMock(ChangeAddressUIState(isResidential = false)),
        {},
        {},
        {}
    )
}

/**
 * Renders the same content in landscape on a phone-sized device spec with the default state.
 */
@Preview("landscape", device = "spec:width=411dp,height=891dp,orientation=landscape")
@Composable
fun ChangeAddressNewAddressLandscapePreview() = GALSATOTheme {
    ChangeAddressNewAddressScreenContent(
        viewModelMock(ChangeAddressUIState()),
        {},
        {},
        {}
    )
}

/**
 * Renders the default state on the tablet device profile to check the content constraints at a
 * larger width.
 */
@Preview("tablet", device = Devices.TABLET)
@Composable
fun ChangeAddressNewAddressTabletPreview() = GALSATOTheme {
    ChangeAddressNewAddressScreenContent(
        viewModelMock(ChangeAddressUIState()),
        {},
        {},
        {}
    )
}

/**
 * View model for the previews, started in [state]: its use cases find no metering points and
 * refuse every request.
 */
private fun viewModelMock(state: ChangeAddressUIState) = ChangeAddressViewModel(
    object : HasMultipleElectricityMeteringPoints {
        // Emits a single false and then completes, so the preview view model sees only one
        // electricity metering point.
        override fun invoke() = flowOf(false)
    },
    object : GetEdsnMeteringPoints {
        // Every lookup returns a failed Result, so pressing Next in an interactive preview can
        // only reach the view model's failure handling.
        override suspend fun invoke(postalCode: String?, houseNumber: Int, houseNumberAddition: String?) =
            Result.failure<List<EdsnMeteringPoint>>(UnsupportedOperationException("preview"))
    },
    object : GetActiveAddressMeteringPoints {
        override fun invoke() = flowOf(emptyList<MeteringPointWithTariffs>())
    },
    object : MoveContract {
        override suspend fun invoke(moveContract: MoveContractModel) =
            Result.failure<Unit>(UnsupportedOperationException("preview"))
    },
).apply { updateUiState(state) }
