/*
 * Lays out the confirm step inside a column: an instruction text, a summary of the selected offer
 * when there is one, and then a form with personal, address, payment and conditions sections. Each
 * form section gets the same view state and passes user input up through onAction. The offer
 * summary handles its own actions instead: a deposit change opens the bottom sheet through the
 * given coroutine scope, and a dialog request becomes a ShowDialog action.
 */
package nl.galsato.contract_extension.steps.confirm

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.contract_extension.selectedoffer.ChangeDeposit
import nl.galsato.contract_extension.selectedoffer.Dialog
import nl.galsato.contract_extension.selectedoffer.SelectedOffer
import nl.galsato.contract_extension.selectedoffer.SelectedOfferUIState
import nl.galsato.contract_extension.steps.form.Form

@Composable
internal fun ColumnScope.ConfirmContractOfferStepContent(
    viewState: ConfirmContractOfferViewState,
    modalBottomSheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    onAction: (ConfirmViewAction) -> Unit
) {
    // The Dutch instruction text asks the user to correct the details below if they are wrong and
    // then confirm their choice.
    Text(
        text = "Wijzig deze indien ze niet kloppen en bevestig daarna je keuze.",
        modifier = Modifier.applyDefaultSizeAndPadding(),
        color = Color.gunMetal,
        style = TextStyle.bodyLargeRegular
    )
    Spacer(Modifier.height(16.dp))
    // With no selected product, the offer summary and its action handling are skipped, while the
    // spacers and the form still render.
    viewState.selectedProduct?.let { selectedOffer ->
        SelectedOffer(
            modifier = Modifier.padding(horizontal = 16.dp),
            state = SelectedOfferUIState(
                offer = selectedOffer,
                isConsumer = true,
                depositAmount = viewState.depositAmount,
                contractExtensionSettings = viewState.contractExtensionSettings
            )
        ) { action ->
            when (action) {
                // show() is a suspending call that runs while the sheet animates, so it has to run
                // in a coroutine; launching it on the caller's scope keeps this composable
                // non-suspending.
                ChangeDeposit -> coroutineScope.launch {
                    modalBottomSheetState.show()
                }

                is Dialog -> {
                    // The dialog's title and text are passed on unchanged, so the caller decides
                    // how to present them.
                    onAction(ConfirmContractOfferStepAction.ShowDialog(action.title, action.text))
                }
            }
        }
    }
    Spacer(Modifier.height(26.dp))
    Form {
        PersonalInformation(
            viewState = viewState,
            onAction = onAction
        )
        Spacer(Modifier.height(16.dp))
        AddressInformation(
            viewState = viewState,
            onAction = onAction
        )
        PaymentInformation(
            viewState = viewState,
            onAction = onAction
        )
        Spacer(Modifier.height(8.dp))
        MoveToAddressInformation(viewState = viewState, onAction = onAction)
        Spacer(Modifier.height(16.dp))
        ContractOfferConditions(
            viewState = viewState,
            onAction = onAction
        )
    }
}
