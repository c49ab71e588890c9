package nl.galsato.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.night

/**
 * Displays a GALSATO checkbox with a text.
 *
 * @param modifier Modifier for the checkbox
 * @param checked Whether the checkbox is checked
 * @param text Text to display in the checkbox
 * @param checkBoxColor Color of the checkbox border and ticked background, default is [Color.night]
 * @param checkmarkColor Color of the checkmark, if null use [Colors.surface], default is null
 * @param uncheckedColor Color of the checkbox if unticked, if null use the value of [checkBoxColor], default is null
 * @param textColor Color of the text, default is [Color.night]
 * @param textStyle Style of the text, default is [TextStyle.bodyLargeRegular]
 * @param textVerticalAlign Align of the text, default is [Alignment.CenterVertically]
 * @param textPadding Text padding, default is 12.dp at the start
 * @param onCheckedChange Callback to be invoked when the checkbox is clicked
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GALSATOCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    text: String,
    checkBoxColor: Color = Color.night,
    checkmarkColor: Color? = null,
    uncheckedColor: Color? = null,
    textColor: Color = Color.night,
    textStyle: TextStyle = TextStyle.bodyLargeRegular,
    textVerticalAlign: Alignment.Vertical = Alignment.CenterVertically,
    textPadding: PaddingValues = PaddingValues(start = 12.dp),
    onCheckedChange: (Boolean) -> Unit,
) {
    // Remembered so the press state and ripple survive recomposition and cover the whole row.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple()

    // Top alignment pins the box to the first line when the text wraps. The Text then overrides
    // this for itself through textVerticalAlign.
    Row(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            onClick = { onCheckedChange(!checked) },
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Disables the minimum touch-target padding so the box keeps its compact size beside the
        // text. The whole Row is already clickable, so taps near the box still toggle it.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange,
                colors = CheckboxDefaults.colors(
                    checkedColor = checkBoxColor,
                    uncheckedColor = uncheckedColor ?: checkBoxColor,
                    checkmarkColor = checkmarkColor ?: MaterialTheme.colors.surface,
                ),
            )

            // align() only moves the text within the Row's height. If the text is taller than the
            // box, CenterVertically and Top look the same.
            Text(
                text = text,
                modifier = Modifier
                    .padding(textPadding)
                    .align(textVerticalAlign),
                color = textColor,
                style = textStyle,
            )
        }
    }
}

/**
 * Displays a GALSATO checkbox with a text.
 *
 * @param modifier Modifier for the checkbox
 * @param checked Whether the checkbox is checked
 * @param text Text to display in the checkbox, used if you need to display styled text
 * @param checkBoxColor Color of the checkbox border and ticked background, default is [Color.night]
 * @param textColor Color of the text, default is [Color.night]
 * @param textStyle Style of the text, default is [TextStyle.bodyLargeRegular]
 * @param textVerticalAlign Align of the text, default is [Alignment.CenterVertically]
 * @param onCheckedChange Callback to be invoked when the checkbox is clicked
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GALSATOCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    text: AnnotatedString,
    checkBoxColor: Color = Color.night,
    textColor: Color = Color.night,
    textStyle: TextStyle = TextStyle.bodyLargeRegular,
    textVerticalAlign: Alignment.Vertical = Alignment.CenterVertically,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Turns off the touch-target padding to keep the box compact. This Row has no click
        // handler, so only the box itself toggles; taps on the text do nothing.
        CompositionLocalProvider(LocalMinimumTouchTargetEnforcement provides false) {
            // The unchecked border reuses checkBoxColor, and the checkmark keeps the
            // CheckboxDefaults colour.
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange,
                colors = CheckboxDefaults.colors(
                    checkedColor = checkBoxColor,
                    uncheckedColor = checkBoxColor,
                ),
            )

            Text(
                text = text,
                modifier = Modifier
                    .padding(start = 12.dp)
                    .align(textVerticalAlign),
                color = textColor,
                style = textStyle,
            )
        }
    }
}
