/*
 * Draws a rounded, selectable row that holds a radio button and a text label. The caller owns the
 * selection state: it passes `selected` in and updates it from `onClick`. A change in `selected`
 * animates the row's background and the label's color.
 */
package nl.galsato.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodySmallMedium
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.haze
import nl.galsato.compose.ui.theme.snow

@OptIn(ExperimentalMaterialApi::class)
@Composable
@Suppress("UNUSED")
fun GALSATORadioButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    text: String,
    onClick: () -> Unit,
    textStyle: TextStyle = TextStyle.bodySmallMedium
) {
    // The background fades between aqua and haze instead of jumping when `selected` flips.
    val backgroundColor by animateColorAsState(
        if (selected) Color.aqua else Color.haze
    )
    val textColor by animateColorAsState(
        if (selected) Color.snow else Color.gunMetal
    )
    // `remember` keeps one interaction source across recompositions, so ripple state is not lost
    // while the row redraws.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // The whole row is clickable, so a tap on the label or the padding calls the same `onClick` as
    // the radio button.
    Row(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Turning off minimum touch-target enforcement stops the radio button from being enlarged,
        // so its 14dp padding alone sets the row's height.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // The white selected dot stands out against the aqua background of a selected row.
            val colors = RadioButtonDefaults.colors(
                selectedColor = Color.White,
                unselectedColor = Color.gunMetal
            )
            RadioButton(
                selected = selected,
                onClick = onClick,
                modifier = Modifier.padding(vertical = 14.dp).padding(start = 14.dp),
                colors = colors
            )
        }

        // The label follows the same selection state as the background.
        Text(
            text = text,
            modifier = androidx.compose.ui.Modifier.padding(start = 15.dp),
            color = textColor,
            style = textStyle
        )
    }
}
