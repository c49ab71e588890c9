/*
 * Describes which charge setting is being edited and renders the matching bottom-sheet editor,
 * along with a radio option that has explanatory text and light and dark previews. Each
 * ChargeSettingsEditMode variant carries the current value, and for the minimum also an upper
 * limit. Its BottomSheetLayout passes these values, together with the caller's onValueSet
 * callback, to a separate editor composable, so the picked value flows back typed as Int,
 * LocalTime or ChargingMethod. RadioButtonWithSubText shows a label row with a description beneath
 * it and reacts to taps anywhere on it.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.joda.time.LocalTime
import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingMethod
import nl.galsato.engieplus.presentation.smart_charging.settings.charge_method.EditChargeMethod
import nl.galsato.engieplus.presentation.smart_charging.settings.schema.EditChargeGoal
import nl.galsato.engieplus.presentation.smart_charging.settings.schema.EditGoalTime
import nl.galsato.engieplus.presentation.smart_charging.settings.schema.EditMinimumCharge
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodySmallThin

/**
 * The type parameter ties each mode to the type of value its editor returns, so a caller handling
 * onValueSet gets that type without casting.
 */
interface ChargeSettingsEditMode<Type> {
    @Composable
    abstract fun BottomSheetLayout(onValueSet: (Type) -> Unit)

    class ChargeGoal(val current: Int) : ChargeSettingsEditMode<Int> {
        @Composable
        override fun BottomSheetLayout(onValueSet: (Int) -> Unit) {
            EditChargeGoal(
                current = current,
                onValueSet = onValueSet
            )
        }
    }

    /**
     * The maximum is handed to the minimum-charge editor alongside the current value.
     */
    class MinimumGoal(val current: Int, val maximum: Int) : ChargeSettingsEditMode<Int> {
        @Composable
        override fun BottomSheetLayout(onValueSet: (Int) -> Unit) {
            EditMinimumCharge(
                current = current,
                maximum = maximum,
                onValueSet = onValueSet
            )
        }
    }

    /**
     * Uses the Joda LocalTime type for the goal time, and that type is what onValueSet receives.
     */
    class Time(val current: LocalTime) : ChargeSettingsEditMode<LocalTime> {
        @Composable
        override fun BottomSheetLayout(onValueSet: (LocalTime) -> Unit) {
            EditGoalTime(
                current = current,
                onValueSet = onValueSet
            )
        }
    }

    class Method(val current: ChargingMethod) : ChargeSettingsEditMode<ChargingMethod> {
        @Composable
        override fun BottomSheetLayout(onValueSet: (ChargingMethod) -> Unit) {
            EditChargeMethod(
                current = current,
                onValueSet = onValueSet,
            )
        }
    }
}

/**
 * The whole column is clickable with a ripple, and the radio button uses the same onClick, so
 * tapping the button, the label or the description has the same effect.
 */
@Composable
fun RadioButtonWithSubText(
    modifier: Modifier = Modifier,
    selected: Boolean, onClick: () -> Unit,
    text: String,
    subText: String,
) {
    // The interaction source is remembered so that it survives recomposition.
    Column(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(),
            onClick = onClick
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Aqua marks the selected state, and the unselected state uses the same colour at half
            // opacity.
            RadioButton(
                selected = selected,
                onClick = onClick,
                colors = RadioButtonDefaults.colors(
                    selectedColor = Color.aqua,
                    unselectedColor = Color.aqua.copy(alpha = 0.5f)
                )
            )
            Text(
                text = text, style = TextStyle.bodyLargeRegular
            )
        }
        // The 16 dp horizontal padding indents the description relative to the row above.
        Text(
            text = subText,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = TextStyle.bodySmallThin
        )
    }
}

/**
 * Each preview renders in both light and dark theme through PreviewLightDark.
 */
@PreviewLightDark
@Composable
fun ChargeGoalPreview() {
    GALSATOTheme {
        RadioButtonWithSubText(selected = true, onClick = {}, text = "Charge goal", subText = "Charge up to the goal")
    }
}

@PreviewLightDark
@Composable
fun TimePreview() {
    GALSATOTheme {
        RadioButtonWithSubText(selected = false, onClick = {}, text = "Time", subText = "Ready at the chosen time")
    }
}

@PreviewLightDark
@Composable
fun MinimumGoalPreview() {
    GALSATOTheme {
        // Unlike the other previews, this one shows the real minimum-charge editor, with current
        // 10, maximum 70 and a callback that does nothing.
        ChargeSettingsEditMode.MinimumGoal(10, 70).BottomSheetLayout { }
    }
}

@PreviewLightDark
@Composable
fun MethodPreview() {
    GALSATOTheme {
        RadioButtonWithSubText(selected = true, onClick = {}, text = "Method", subText = "How the car is charged")
    }
}
