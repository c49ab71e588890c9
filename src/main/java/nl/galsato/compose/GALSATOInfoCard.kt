/*
 * Draws a full-width card with a rounded haze background, a night-coloured title and gunMetal body
 * text below it.
 */
package nl.galsato.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.haze
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.title16

/**
 * A titled block of explanatory text on a light rounded background.
 */
@Composable
fun GALSATOInfoCard(
    modifier: Modifier = Modifier,
    title: String,
    text: String
) {
    // background comes before padding, so the 16dp inset sits inside the coloured rounded shape
    // instead of around it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.haze, RoundedCornerShape(12.dp))
            .padding(16.dp)
    ) {
        Text(text = title, style = TextStyle.title16, color = Color.night)
        // The 8dp top padding separates the body from the title; the text wraps within the card's
        // width.
        Text(
            text = text,
            modifier = Modifier.padding(top = 8.dp),
            style = TextStyle.bodySmallRegular,
            color = Color.gunMetal
        )
    }
}
