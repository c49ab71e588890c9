package nl.galsato.contract_extension.steps.confirm

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.night

// A radio button with a text label, laid out in a row; both the button and the label react to clicks.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RadioButtonWithText(
    modifier: Modifier = Modifier,
    selected: Boolean,
    text: String,
    textStyle: TextStyle = TextStyle.bodyLargeRegular,
    textColor: Color = Color.night,
    radioButtonColors: RadioButtonColors = RadioButtonDefaults.colors(selectedColor = Color.aqua),
    onClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Disable the minimum touch target padding around the radio button
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // The provider scope covers only the button, so the label's click area is unaffected.
            // Without the minimum size, the 10.dp vertical padding sets the row's height around
            // the button.
            RadioButton(
                selected = selected,
                onClick = onClick,
                modifier = Modifier.padding(vertical = 10.dp),
                colors = radioButtonColors
            )
        }

        // This gap is not clickable; taps between button and label do nothing.
        Spacer(modifier = Modifier.width(14.dp))

        // The label takes all width left after the button and spacer, so long text wraps instead
        // of pushing the button aside. It calls the same onClick as the button, so tapping the
        // label selects the option too.
        Text(modifier = Modifier
            .weight(1f)
            .clickable(
                indication = rememberRipple(),
                interactionSource = MutableInteractionSource(),
                onClick = onClick
            ),
            text = text,
            color = textColor,
            style = textStyle
        )
    }
}
