package nl.galsato.compose.extensions

import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import nl.galsato.compose.ui.theme.Aluminium
import nl.galsato.compose.ui.theme.Aqua
import nl.galsato.compose.ui.theme.Ash
import nl.galsato.compose.ui.theme.GunMetal
import nl.galsato.compose.ui.theme.Night

/**
 * Only these seven colors are overridden; error, disabled and other states keep the Material
 * outlined defaults. The label stays Ash whether focused or not.
 */
@Composable
fun TextFieldDefaults.outlinedGALSATOColors(
    unfocusedLabel: Color = Color.Ash,
    focusedLabel: Color = Color.Ash,
    text: Color = Color.Night,
    cursor: Color = Color.Aqua,
    focusedIndicator: Color = Color.Aqua,
    unfocusedIndicator: Color = Color.Aluminium,
    trailingIcon: Color = Color.GunMetal,
): TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
    textColor = text,
    cursorColor = cursor,
    focusedBorderColor = focusedIndicator,
    unfocusedBorderColor = unfocusedIndicator,
    trailingIconColor = trailingIcon,
    focusedLabelColor = focusedLabel,
    unfocusedLabelColor = unfocusedLabel,
)
