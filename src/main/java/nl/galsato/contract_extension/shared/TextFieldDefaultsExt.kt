package nl.galsato.contract_extension.shared

import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import nl.galsato.compose.ui.theme.aluminium
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.night

/**
 * Underline TextField colors: night indicator when focused, aluminium when unfocused,
 * hidden indicator when disabled.
 */
@Composable
fun TextFieldDefaults.galsatoUnderlineVisibleColors(): TextFieldColors {
    // A transparent background leaves the underline as the field's only outline. This differs from
    // galsatoUnderlineAluminium only in hiding the indicator when disabled.
    return textFieldColors(
        backgroundColor = Color.Transparent,
        focusedIndicatorColor = Color.night,
        unfocusedIndicatorColor = Color.aluminium,
        disabledIndicatorColor = Color.Transparent,
        cursorColor = Color.aqua,
        textColor = Color.night,
    )
}

/**
 * Underline TextField colors: night indicator when focused, aluminium when unfocused
 * or disabled.
 */
@Composable
fun TextFieldDefaults.galsatoUnderlineAluminium(): TextFieldColors {
    // A disabled field keeps its aluminium underline here, unlike galsatoUnderlineVisibleColors.
    return textFieldColors(
        backgroundColor = Color.Transparent,
        focusedIndicatorColor = Color.night,
        unfocusedIndicatorColor = Color.aluminium,
        disabledIndicatorColor = Color.aluminium,
        cursorColor = Color.aqua,
        textColor = Color.night,
    )
}
