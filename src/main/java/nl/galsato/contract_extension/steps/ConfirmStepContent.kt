/*
 * Lays out the confirm step inside the caller's column: the selected offer, the customer's
 * personal details, then a shaded footer with the conditions, the confirm button and a disclaimer.
 * The composable keeps no state of its own. User actions are written into MutableState holders the
 * caller passes in (dialog title/text, tip coordinates, tip visibility), or open the caller's
 * bottom sheet through the given coroutine scope. The caller reads those holders to show dialogs
 * and tips.
 */
package nl.galsato.contract_extension.steps

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.haze
import nl.galsato.compose.ui.theme.snow
import nl.galsato.contract_extension.ContractExtensionSettings
import nl.galsato.contract_extension.network.model.Product
import nl.galsato.contract_extension.network.model.TargetedCustomer
import nl.galsato.contract_extension.selectedoffer.ChangeDeposit
import nl.galsato.contract_extension.selectedoffer.Dialog
import nl.galsato.contract_extension.selectedoffer.SelectedOffer
import nl.galsato.contract_extension.selectedoffer.SelectedOfferUIState

/**
 * Composables use PascalCase names, so the function-naming lint rule is suppressed. As a
 * ColumnScope extension, its children go straight into the caller's Column.
 */
@Suppress("FunctionNaming")
@Composable
internal fun ColumnScope.ConfirmStepContent(
    selectedProduct: Product?,
    customer: TargetedCustomer?,
    isMkb: Boolean,
    depositAmount: Int?,
    contractExtensionSettings: ContractExtensionSettings,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    dialogInfo: MutableState<Pair<String, String>?>,
    tipCoordinates: MutableState<LayoutCoordinates?>,
    showTip: MutableState<Boolean>,
    areTermsAccepted: Boolean,
    onConditionsClicked: () -> Unit,
    onTermsAccepted: (Boolean) -> Unit,
    onNext: () -> Unit,
    isLoading: Boolean,
) {
    // The offer section is skipped entirely when no product is selected. isConsumer is the inverse
    // of isMkb, so an MKB customer gets isConsumer = false.
    selectedProduct?.let { product ->
        SelectedOffer(
            modifier = Modifier.padding(horizontal = 16.dp),
            state = SelectedOfferUIState(
                offer = product,
                isConsumer = !isMkb,
                depositAmount = depositAmount,
                contractExtensionSettings = contractExtensionSettings,
            ),
            onSelectedOfferUIEvent = { event ->
                when (event) {
                    // sheetState.show() suspends, so it runs in the caller's scope instead of the
                    // click handler. A Dialog event stores a non-null title/text pair, which is
                    // the signal for a dialog; ClearDialogInfo sets it back to null.
                    ChangeDeposit -> coroutineScope.launch { sheetState.show() }
                    is Dialog -> dialogInfo.value = event.title to event.text
                }
            },
        )
    }
    // Personal details render only when a customer is present. Their tip anchor coordinates are
    // handed up for positioning, and onShowTip sets showTip to true, which HideTip later resets.
    customer?.let { sendData ->
        ConfirmPersonalDetails(
            modifier = Modifier.padding(top = 16.dp, bottom = 18.dp),
            customer = sendData,
            isMkb = isMkb,
            onTipCoordinatesReady = { layoutCoordinate ->
                tipCoordinates.value = layoutCoordinate
            },
            onShowTip = { showTip.value = true },
        )
    }
    // Full-width band with the haze background, sized to its content, grouping the conditions,
    // button and disclaimer.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = Color.haze)
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Acceptance state lives with the caller and is passed down. Toggles are reported through
        // onTermsAccepted and come back in areTermsAccepted.
        ExtensionConditions(
            modifier = Modifier.padding(horizontal = 16.dp),
            areTermsAccepted = areTermsAccepted,
            onClick = onConditionsClicked,
            onTermsAccepted = onTermsAccepted,
        )
        // enabled follows areTermsAccepted, so the button's enabled state tracks the terms
        // checkbox.
        GALSATOButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            onClick = onNext,
            text = contractExtensionSettings.confirmButton,
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.aqua, contentColor = Color.snow),
            enabled = areTermsAccepted,
            isLoading = isLoading,
        )
        // Disclaimer copy comes from the settings and is drawn at 12sp with a 24sp line height.
        Text(
            text = contractExtensionSettings.stepConfirmDisclaimer,
            modifier = Modifier.padding(16.dp),
            color = Color.gunMetal,
            fontSize = 12.sp,
            fontFamily = ClanProFont.news,
            lineHeight = 24.sp,
        )
    }
}
