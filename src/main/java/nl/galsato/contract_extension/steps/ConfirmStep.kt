/*
 * Renders the confirmation step of the contract extension flow. ConfirmStep holds the state for
 * the info dialog, the payment tooltip and the tooltip's anchor. It wraps the page in the deposit
 * bottom sheet and the step scaffold, and hands that state to ConfirmStepContent.
 * ConfirmPersonalDetails lists the customer's details and reports where the payment row sits and
 * when it is tapped. ConfirmStep draws PaymentInfoTip in a ToolTip anchored at the stored
 * coordinates. ExtensionConditions shows the conditions link and the terms checkbox.
 */
package nl.galsato.contract_extension.steps

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.compose.GALSATOTextWithLabel
import nl.galsato.compose.extensions.asFormValue
import nl.galsato.compose.tooltip.ToolTip
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.aqua12
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.snow
import nl.galsato.contract_extension.ContractExtensionSettings
import nl.galsato.contract_extension.R
import nl.galsato.contract_extension.network.model.Address
import nl.galsato.contract_extension.network.model.Product
import nl.galsato.contract_extension.network.model.TargetedCustomer
import nl.galsato.contract_extension.selectedoffer.ChangeDepositBottomSheet

/**
 * The terms flag and the deposit amount come in as parameters, and changes go out through
 * onTermsAccepted and onDepositAmountChanged, so the caller must pass the new value back before
 * the screen changes. Only the dialog, the tooltip flag and the tooltip anchor are kept here.
 */
@Composable
fun ConfirmStep(
    isMkb: Boolean,
    customer: TargetedCustomer? = null,
    product: Product? = null,
    depositAmount: Int? = null,
    areTermsAccepted: Boolean,
    isLoading: Boolean = false,
    onBack: () -> Unit,
    onNext: () -> Unit,
    onConditionsClicked: () -> Unit,
    onTermsAccepted: (Boolean) -> Unit,
    onDepositAmountChanged: (Int) -> Unit,
    contractExtensionSettings: ContractExtensionSettings
) {
    // Title and message of the open info dialog, or null when no dialog is shown. It is saveable,
    // so an open dialog survives recreation. The dialog at the end of ConfirmStep clears it.
    val dialogInfo = rememberSaveable {
        mutableStateOf<Pair<String, String>?>(null)
    }

    Box(Modifier.fillMaxSize()) {
        // This scope is tied to this composition, so any coroutine started with it in
        // ConfirmStepContent is cancelled when ConfirmStep leaves the composition.
        val coroutineScope = rememberCoroutineScope()

        // Layout position of the payment row that anchors the tooltip. It uses plain remember, so
        // after recreation it stays null until something writes it again.
        val tipCoordinates = remember {
            mutableStateOf<LayoutCoordinates?>(null)
        }

        // Saveable, unlike tipCoordinates. After recreation it can be true while the anchor is
        // still null, and the check below then shows nothing until coordinates arrive.
        val showTip = rememberSaveable {
            mutableStateOf(false)
        }

        // The starting deposit is the proposed monthly amount including VAT. It is null when the
        // product or any pricing level is missing.
        ChangeDepositBottomSheet(
            initialDepositAmount = product?.pricing?.total?.monthly?.proposed?.incVatRaw,
            depositAmount = depositAmount,
            onDepositAmountChange = onDepositAmountChanged,
        ) { state ->
            StepsScaffold(
                title = stringResource(id = R.string.step_confirm_title),
                currentStep = 2,
                totalSteps = 2,
                onBack = onBack
            ) {
                ConfirmStepContent(
                    selectedProduct = product,
                    customer = customer,
                    isMkb = isMkb,
                    depositAmount = depositAmount,
                    contractExtensionSettings = contractExtensionSettings,
                    coroutineScope = coroutineScope,
                    sheetState = state,
                    dialogInfo = dialogInfo,
                    tipCoordinates = tipCoordinates,
                    showTip = showTip,
                    areTermsAccepted = areTermsAccepted,
                    onConditionsClicked = onConditionsClicked,
                    onTermsAccepted = onTermsAccepted,
                    onNext = onNext,
                    isLoading = isLoading
                )
            }
            // Both must hold: the tooltip is open and an anchor is known. Dismissing resets only
            // the flag, so the stored coordinates are reused the next time the tooltip opens.
            if (showTip.value) {
                tipCoordinates.value?.run {
                    ToolTip(
                        layoutCoordinates = this,
                        onDismiss = {
                            showTip.value = false
                        },
                        align = Alignment.End,
                        content = {
                            PaymentInfoTip()
                        }
                    )
                }
            }
        }
    }

    // Has no confirm action. The cancel button and an outside dismiss both set dialogInfo to null,
    // which removes the dialog on the next recomposition. The pair's first value is the title and
    // the second is the message.
    dialogInfo.value?.run {
        AlertDialog(
            onDismissRequest = {
                dialogInfo.value = null
            },
            confirmButton = { },
            dismissButton = {
                TextButton(
                    onClick = {
                        dialogInfo.value = null
                    },
                    content = { Text(text = stringResource(id = R.string.cancel)) }
                )
            },
            title = { Text(text = first) },
            text = { Text(text = second) }
        )
    }
}

/**
 * Only reads from customer and edits nothing. Storing the reported coordinates and opening the
 * tooltip is left to the caller.
 */
@Composable
fun ConfirmPersonalDetails(
    modifier: Modifier = Modifier,
    customer: TargetedCustomer,
    isMkb: Boolean,
    onTipCoordinatesReady: (LayoutCoordinates) -> Unit,
    onShowTip: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // For isMkb the company name is shown, falling back to the customer's own name when
        // company or its name is null. Example: isMkb true with company null shows customer.name
        // under the company label.
        val name = if (isMkb) {
            customer.company?.name?: customer.name
        } else {
            customer.name
        }
        GALSATOTextWithLabel(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .fillMaxWidth(),
            text = name.asFormValue(),
            label = stringResource(id = if (isMkb) R.string.hint_company else R.string.hint_name)
        )

        GALSATOTextWithLabel(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp).fillMaxWidth(),
            text = customer.emailAddress.asFormValue(),
            label = stringResource(id = R.string.hint_email)
        )

        GALSATOTextWithLabel(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp).fillMaxWidth(),
            text = customer.phoneNumber.asFormValue(),
            label = stringResource(id = R.string.hint_phone_nr)
        )

        GALSATOTextWithLabel(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp).fillMaxWidth(),
            text = customer.mobilePhoneNumber.asFormValue(),
            label = stringResource(id = R.string.hint_phone_mobile)
        )

        // With a null address the safe call skips completeDisplayAddress, and asFormValue receives
        // null.
        GALSATOTextWithLabel(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp).fillMaxWidth(),
            text = customer.address?.completeDisplayAddress().asFormValue(),
            label = stringResource(id = R.string.hint_delivery_address)
        )

        Box(
            Modifier.clickable { onShowTip() },
        ) {
            // Unlike the other rows, the payment description is passed as is, without asFormValue.
            GALSATOTextWithLabel(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 0.dp)
                    .fillMaxWidth()
                    .onGloballyPositioned {
                        // Runs whenever the row's global position changes, including on scroll, so
                        // the stored anchor follows the row.
                        onTipCoordinatesReady.invoke(it)
                    },
                text = customer.paymentMethodDescription,
                label = stringResource(id = R.string.hint_payment_info)
            )
            // Overlaid at the row's top end. The 18dp end padding puts it 2dp further in than the
            // row's 16dp text padding.
            Icon(
                painter = painterResource(id = R.drawable.ic_question_mark),
                contentDescription = stringResource(id = R.string.hint_payment_info),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 12.dp, end = 18.dp),
                tint = Color.gunMetal
            )
        }
    }
}

/**
 * A fixed 280dp bubble with a tail image below its right side, shifted 16dp down inside the
 * ToolTip. It is also a preview, so it must render with only its default modifier.
 */
@Preview
@Composable
fun PaymentInfoTip(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .wrapContentHeight()
            .width(280.dp)
            .offset(
                y = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        Box(
            modifier = Modifier
                .wrapContentSize()
                .background(Color.snow, RoundedCornerShape(12.dp))
                .padding(12.dp)
        ) {
            Text(
                text = stringResource(id = R.string.payment_info_tip),
                color = Color.gunMetal,
                style = TextStyle.bodySmallRegular
            )
        }
        Image(
            painter = painterResource(id = R.drawable.text_cloud_bottom_appendage),
            contentDescription = "",
            modifier = Modifier
                .padding(
                    end = 16.dp
                )
        )
    }
}

/**
 * It never stores the accepted flag. It reports the wanted value and shows whatever
 * areTermsAccepted the caller passes next.
 */
@Composable
fun ExtensionConditions(
    modifier: Modifier = Modifier,
    areTermsAccepted: Boolean,
    text: String = stringResource(R.string.contract_extension_confirm_conditions_text),
    onClick: () -> Unit,
    onTermsAccepted: (Boolean) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each row remembers its own interaction source, so a press ripple appears only on the row
        // that was tapped.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = onClick
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_document_with_checkmark),
                contentDescription = "",
                modifier = Modifier
                    .padding(
                        end = 16.dp
                    )
                    .background(
                        color = Color.aqua12,
                        shape = CircleShape
                    )
                    .padding(10.dp),
                tint = Color.aqua
            )
            Text(
                text = stringResource(id = R.string.button_contract_extension_info_and_conditions),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                color = Color.night,
                style = TextStyle.bodyLargeRegular
            )
        }

        // A tap anywhere in this row reports the negated current value, the same value a tap on
        // the box reports. Example: areTermsAccepted false sends true. The row is shifted 10dp to
        // the left.
        Row (modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .offset(x = (-10).dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = {
                    onTermsAccepted.invoke(!areTermsAccepted)
                }
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Taps on the box itself send the new checked state straight to onTermsAccepted.
            Checkbox(
                checked = areTermsAccepted,
                onCheckedChange = onTermsAccepted,
                modifier = Modifier,
                colors = CheckboxDefaults.colors(
                    checkedColor = Color.aqua
                )
            )

            Text(
                text = text,
                modifier = Modifier.padding(
                    top = 16.dp,
                    start = 16.dp
                ),
                color = Color.gunMetal,
                fontSize = 12.sp,
                fontFamily = ClanProFont.news,
                lineHeight = 24.sp
            )
        }
    }
}
