package nl.galsato.contract_extension.steps.confirm

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlin.Pair
import nl.galsato.contract_extension.R
import nl.galsato.contract_extension.selectedoffer.ChangeDepositBottomSheet
import nl.galsato.contract_extension.steps.StepsScaffold

/**
 * Final step (2 of 2) of the flow. It maps content actions to ConfirmViewAction for the caller,
 * except ShowDialog, which only opens a dialog kept in local state.
 */
@Composable
fun ConfirmContractOfferStep(
    viewState: ConfirmContractOfferViewState,
    onAction: (ConfirmViewAction) -> Unit
) {
    // Title and message of the dialog that is shown, or null when no dialog is open
    var dialogInfo by rememberSaveable { mutableStateOf<Pair<String, String>?>(null) }
    // Tied to this composition, so coroutines launched with it, such as sheet show or hide calls,
    // are cancelled when the step leaves.
    val scope = rememberCoroutineScope()

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The sheet wraps the whole scaffold so it overlays the step and its content can drive the
        // sheet state.
        ChangeDepositBottomSheet(
            viewState.initialDepositAmount,
            viewState.depositAmount,
            { onAction(ConfirmViewAction.ChangeDepositAmount(it)) }
        ) { sheetState ->
            StepsScaffold(
                title = stringResource(R.string.step_confirm_title_contract_offer),
                currentStep = 2,
                maxSteps = 2,
                onNavigationIconClick = { onAction(ConfirmViewAction.PreviousStep) }
            ) {
                ConfirmContractOfferStepContent(
                    viewState = viewState,
                    modalBottomSheetState = sheetState,
                    coroutineScope = scope,
                    onAction = { action ->
                        when (action) {
                            ConfirmContractOfferStepAction.CustomizeDeposit -> {
                                onAction(ConfirmViewAction.CustomizeDeposit)
                            }
                            is ConfirmContractOfferStepAction.CloseDepositSheet -> {
                                // Closing the sheet resets the customized deposit, so unconfirmed
                                // edits are dropped.
                                onAction(ConfirmViewAction.ResetCustomizeDeposit)
                            }
                            ConfirmContractOfferStepAction.SubmitContract -> {
                                onAction(ConfirmViewAction.SubmitContract)
                            }
                            ConfirmContractOfferStepAction.NextStep -> {
                                onAction(ConfirmViewAction.NextStep)
                            }
                            ConfirmContractOfferStepAction.DownloadContract -> {
                                onAction(ConfirmViewAction.DownloadContract)
                            }
                            is ConfirmContractOfferStepAction.ShowDialog -> {
                                dialogInfo = action.title to action.message
                            }
                        }
                    }
                )
            }
        }
    }
    // Copied to a local val because a delegated var cannot be smart-cast; the null check then
    // makes the dialog body use one non-null snapshot.
    val openedAlertDialog = dialogInfo
    if (openedAlertDialog != null) {
        // Has no confirm action. Both dismiss paths clear dialogInfo, which closes it.
        AlertDialog(
            onDismissRequest = {
                dialogInfo = null
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        dialogInfo = null
                    }
                ) {
                    Text(text = stringResource(R.string.step_confirm_action_cancel))
                }
            },
            confirmButton = {},
            title = {
                Text(text = openedAlertDialog.first)
            },
            text = {
                Text(text = openedAlertDialog.second)
            }
        )
    }
}
