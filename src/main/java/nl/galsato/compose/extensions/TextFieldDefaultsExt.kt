/*
 * Builds outlined text field colours from the app's theme palette, with each colour open to
 * override.
 */
package nl.galsato.compose.extensions

import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import nl.galsato.compose.ui.theme.aluminium
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.night

/**
 * Each parameter goes to Material's outlinedTextFieldColors, so unlisted colours such as error and
 * disabled keep Material's defaults. Both labels default to ash, so labels do not change on focus,
 * while the border goes from aluminium to aqua.
 */
@Composable
fun TextFieldDefaults.outlinedGALSATOColors(
    unfocusedLabel: Color = Color.ash,
    focusedLabel: Color = Color.ash,
    text: Color = Color.night,
    cursor: Color = Color.aqua,
    focusedIndicator: Color = Color.aqua,
    unfocusedIndicator: Color = Color.aluminium,
    trailingIcon: Color = Color.gunMetal,
): TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
    textColor = text,
    cursorColor = cursor,
    focusedBorderColor = focusedIndicator,
    unfocusedBorderColor = unfocusedIndicator,
    trailingIconColor = trailingIcon,
    focusedLabelColor = focusedLabel,
    unfocusedLabelColor = unfocusedLabel,
)
