/*
 * Shows a modal bottom sheet where the user picks a monthly instalment amount with a slider and
 * confirms it. ChangeDepositBottomSheet owns the sheet state and passes it to the caller's content
 * so the caller can open the sheet. The sheet body appears only while depositAmount is non-null.
 * The body keeps its own amount and a slider position in [0, 1]. normalize and denormalize map
 * that position to amounts from the initial amount up to that amount times
 * ChangeDepositAmountBottomSheetDefaults.maxAmount. Confirming sends the body's amount to the
 * caller's callback and then hides the sheet.
 */
package nl.galsato.contract_extension.selectedoffer

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.github.krottv.compose.sliders.SliderValueHorizontal
import kotlinx.coroutines.launch
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title14
import nl.galsato.compose.ui.theme.title24
import nl.galsato.contract_extension.R
import nl.galsato.shared.C

@Composable
fun ChangeDepositBottomSheet(
    initialDepositAmount: Int?,
    depositAmount: Int?,
    onDepositAmountChange: (Int) -> Unit,
    content: @Composable (state: ModalBottomSheetState) -> Unit
) {
    // The scope is needed because hiding the sheet is a suspending call, while the confirm
    // callback is a plain lambda.
    val scope = rememberCoroutineScope()
    // The sheet starts hidden, so nothing shows until code holding the passed state opens it.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        sheetBackgroundColor = Color.snow,
        scrimColor = Color.Black.copy(alpha = 0.4f),
        sheetContent = {
            depositAmount?.let {
                // Inside let, depositAmount is smart-cast to Int, so the body always gets a
                // non-null amount; when it is null the sheet has no content.
                ChangeDepositBottomSheetContent(
                    initialDepositAmount = initialDepositAmount,
                    depositAmount = depositAmount,
                    onDepositAmountChange = {
                        scope.launch {
                            // The caller's callback runs before hiding starts, so the new amount
                            // is passed on while the sheet animates away.
                            onDepositAmountChange(it)
                            sheetState.hide()
                        }
                    }
                )
            }
        },
        content = {
            content(sheetState)
        }
    )
}

@Composable
private fun ChangeDepositBottomSheetContent(
    modifier: Modifier = Modifier,
    initialDepositAmount: Int?,
    depositAmount: Int,
    onDepositAmountChange: (Int) -> Unit
) {
    // Both states are keyed on depositAmount, so a new amount from the caller discards any
    // unconfirmed slider position and local amount.
    var customDepositAmount by remember(depositAmount) { mutableStateOf(depositAmount) }
    // The range starts at initialDepositAmount, or at depositAmount when that is null, and ends at
    // that start times maxAmount. With a start of 90 and a maxAmount of 2, the range is 90 to 180,
    // so an amount of 123 places the slider at 33 / 90, about 0.37.
    var sliderValue by remember(depositAmount) {
        mutableStateOf(
            depositAmount.toFloat().normalize(
                min = (initialDepositAmount ?: depositAmount).toFloat(),
                max = ((initialDepositAmount ?: depositAmount) * ChangeDepositAmountBottomSheetDefaults.maxAmount).toFloat()
            )
        )
    }
    // In the tooling preview the currency formatter is skipped and a fixed text is shown instead.
    val isPreview = LocalInspectionMode.current
    val haptic = LocalHapticFeedback.current

    Column(
        modifier
            .padding(16.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = "Kies je termijnbedrag",
            color = Color.gunMetal.copy(alpha = 0.88f),
            style = TextStyle.title14
        )
        Row(
            Modifier.padding(top = 12.dp),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = buildAnnotatedString {
                    withStyle(SpanStyle(color = Color.gunMetal.copy(alpha = 0.88f), fontSize = 24.sp)) {
                        append(
                            if (!isPreview) {
                                // The formatter is set to drop fraction digits before formatting,
                                // so the whole amount is shown without cents.
                                C.CURRENCY_FORMAT.apply { maximumFractionDigits = 0 }.format(customDepositAmount)
                            } else {
                                "€ 0"
                            }
                        )
                    }
                    withStyle(SpanStyle(color = Color.ash.copy(alpha = 0.88f), fontSize = 14.sp)) {
                        append(" per maand")
                    }
                },
                style = TextStyle.title24
            )
            // The reset icon restores the amount the sheet was opened with, using the same mapping
            // as the initial state, so the text and thumb match again.
            Image(
                painter = painterResource(id = R.drawable.ic_reset),
                contentDescription = null,
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = {
                        customDepositAmount = depositAmount
                        sliderValue = depositAmount.toFloat().normalize(
                            min = (initialDepositAmount ?: depositAmount).toFloat(),
                            max = ((initialDepositAmount ?: depositAmount) * ChangeDepositAmountBottomSheetDefaults.maxAmount).toFloat()
                        )
                    }
                ),
                colorFilter = ColorFilter.tint(Color.ash)
            )
        }
        // The slider works in [0, 1], and each move is mapped back to an amount and truncated by
        // toInt. With range 90 to 180, a value of 0.5 gives 135 and 0.37 gives 123. The track and
        // thumb are plain boxes that carry only the modifier and size the slider supplies.
        SliderValueHorizontal(
            value = sliderValue,
            onValueChange = { value ->
                val amount = value.denormalize(
                    min = (initialDepositAmount ?: depositAmount).toFloat(),
                    max = ((initialDepositAmount ?: depositAmount) * ChangeDepositAmountBottomSheetDefaults.maxAmount).toFloat()
                ).toInt()
                if (customDepositAmount != amount) {
                    // Feedback fires only when the whole amount changes, not on every small drag
                    // step. sliderValue is still updated on every move so the thumb follows the
                    // finger smoothly.
                    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    customDepositAmount = amount
                }
                sliderValue = value
            },
            modifier = Modifier.padding(top = 25.dp),
            thumbSizeInDp = DpSize(48.dp, 48.dp),
            thumbHeightMax = false,
            track = { modifier, _, _, _, _ -> Box(modifier = modifier) },
            thumb = { modifier, _, _, _, thumbSize -> Box(modifier = modifier.size(thumbSize)) }
        )
        // Confirming passes the local amount, not the slider position. The outer function then
        // hides the sheet.
        GALSATOButton(
            modifier = Modifier.padding(top = 32.dp, bottom = 24.dp),
            onClick = { onDepositAmountChange(customDepositAmount) },
            text = "Bevestig termijnbedrag",
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.aqua,
                contentColor = Color.snow
            ),
            elevation = ButtonDefaults.elevation(defaultElevation = 6.dp)
        )
    }
}

/**
 * With an initial amount of 90 and a current amount of 123, the slider opens partway along rather
 * than at its left end.
 */
@Composable
@Preview
fun PreviewChangeDepositBottomSheetContent() {
    ChangeDepositBottomSheetContent(
        initialDepositAmount = 90,
        depositAmount = 123,
        onDepositAmountChange = {}
    )
}

// Maps a value in [min, max] to the slider range [0, 1].
private fun Float.normalize(min: Float, max: Float) = (this - min) / (max - min)

// Maps a slider value in [0, 1] back to [min, max].
private fun Float.denormalize(min: Float, max: Float) = this * (max - min) + min
