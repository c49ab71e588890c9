/*
 * Draws a segmented selector: a rounded track holding one equal-width text cell per entry in a
 * list of state strings, with the cell matching the current state shown in a highlighted, animated
 * background. Selection is owned by the caller: tapping an unselected cell only plays a haptic
 * tick and passes that entry to a callback, so the highlight moves only after the caller supplies
 * the new state. Two sample composables render the control with two and with three states.
 */
package nl.galsato.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.bodySmallMedium
import nl.galsato.compose.ui.theme.eco
import nl.galsato.compose.ui.theme.haze
import nl.galsato.compose.ui.theme.snow

/**
 * If no entry matches currentToggleState, no cell is highlighted. An empty list leaves just the
 * empty track. Entries equal apart from case would all be highlighted together.
 */
@Composable
public fun GALSATOToggleButton(
    modifier: Modifier = Modifier,
    currentToggleState: String,
    toggleStates: List<String>,
    onToggleChange: (String) -> Unit,
    selectedTextColor: Color = Color.eco,
    unselectedTextColor: Color = Color.eco.copy(alpha = 0.56f),
    selectedBackgroundColor: Color = Color.snow,
    unselectedBackgroundColor: Color = Color(0xFFDCEEEB),
) {
    // Read during composition so the click lambda below can trigger feedback later.
    val haptic = LocalHapticFeedback.current
    // The track is painted with the unselected color, so unselected cells blend into it and only
    // the selected cell stands out.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = unselectedBackgroundColor,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(4.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // Each cell gets weight 1f, so n states split the width into n equal parts.
        toggleStates.forEach { toggleState ->
            // States are matched case-insensitively
            val isSelected = currentToggleState.lowercase() == toggleState.lowercase()
            // The color eases toward the new target when isSelected flips, rather than jumping.
            val backgroundColor = animateColorAsState(
                targetValue = if (isSelected) selectedBackgroundColor else unselectedBackgroundColor,
                label = "backgroundColor",
            )

            // Background comes before padding, so the 4dp-rounded highlight also covers the 8dp
            // vertical padding around the text.
            Text(
                text = toggleState,
                modifier = Modifier
                    .background(
                        color = backgroundColor.value,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .toggleable(
                        value = isSelected,
                        interactionSource = MutableInteractionSource(),
                        indication = null,
                        onValueChange = {
                            if (it) {
                                // toggleable passes the inverse of isSelected, so this branch runs
                                // only for an unselected cell; tapping the selected one does
                                // nothing.
                                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                                // Reports the entry with its own casing, e.g. "Diesel", whatever
                                // case currentToggleState used.
                                onToggleChange(toggleState)
                            }
                        }
                    )
                    .padding(
                        horizontal = 0.dp,
                        vertical = 8.dp
                    )
                    .weight(1f),
                color = if (isSelected) selectedTextColor else unselectedTextColor,
                textAlign = TextAlign.Center,
                style = TextStyle.bodySmallMedium,
            )
        }
    }
}

@Composable
fun GALSATOToggleButtonPreview() {
    // Two states, with the first one selected and default colors.
    GALSATOToggleButton(
        currentToggleState = "Benzine",
        toggleStates = listOf("Benzine", "Diesel"),
        onToggleChange = {},
    )
}

@Composable
fun GALSATOToggleButtonWith3Preview() {
    // The middle entry is selected, and all four colors are overridden.
    GALSATOToggleButton(
        currentToggleState = "Bier",
        toggleStates = listOf("Benzine", "Bier", "Diesel"),
        onToggleChange = {},
        selectedTextColor = Color.aqua,
        unselectedTextColor = Color.ash,
        selectedBackgroundColor = Color.White,
        unselectedBackgroundColor = Color.haze,
    )
}
