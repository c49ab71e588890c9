package nl.galsato.contract_extension.steps.confirm

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlin.Pair
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodyTinyRegular
import nl.galsato.compose.ui.theme.night

/**
 * Checkbox with a tappable label. It keeps no state of its own: it shows checked and reports
 * changes through onCheckedChange.
 */
@Composable
fun CheckBoxWithText(
    modifier: Modifier = Modifier,
    checked: Boolean,
    text: String,
    textStyle: TextStyle = TextStyle.bodyTinyRegular,
    textColor: Color = Color.night,
    checkBoxColors: CheckboxColors = CheckboxDefaults.colors(checkedColor = Color.aqua),
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Turning off minimum touch-target enforcement keeps the checkbox at its drawn size
        // instead of padding it out to the 48dp minimum. This applies only to the Checkbox inside
        // this block.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = Modifier.padding(end = 16.dp),
                colors = checkBoxColors
            )
        }

        // Together with the checkbox's 16dp end padding, this leaves a 30dp gap before the text.
        Spacer(Modifier.width(14.dp))

        // weight(1f) gives the text all remaining row width, so long text wraps. The click reports
        // the inverse of the current checked value, so the caller must update checked before the
        // next tap can flip it back.
        Text(
            modifier = Modifier
                .weight(1f)
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = rememberRipple(),
                    onClick = {
                        // Tapping the text toggles the checkbox as well
                        val newState = !checked
                        onCheckedChange(newState)
                    }
                ),
            text = text,
            color = textColor,
            style = textStyle
        )
    }
}

@Composable
@Preview
fun ConfirmContractOfferStepPreview() {
    GALSATOTheme {
        Column {
            ConfirmContractOfferStep(
                description = "Jouw contract wordt na jouw akkoord verstuurd per post. Je zult 1 of 2 informatiebrieven ontvangen. Met deze brieven krijg je van ons de gegevens die de netbeheerder nodig heeft om het contract te realiseren. ",
                condition = "Akkoord met de voorwaarden",
                conditionLink = "Akkoordverklaring digitaal contract",
                covID = "covID",
                onAgreeConditionClick = {},
                onNextClick = {}
            )
        }
    }
}

/**
 * Replaces the whole pair in one write, so readers see both strings change together.
 */
internal fun setSwitchState(
    switchState: MutableState<Pair<String, String>>,
    value: Pair<String, String>
) {
    switchState.value = value
}

/**
 * Reading value during composition subscribes the caller to later changes.
 */
private fun readPersonalInformationState(state: State<String>): String = state.value
private fun readContractOfferConditionState(state: State<Boolean>): Boolean = state.value
