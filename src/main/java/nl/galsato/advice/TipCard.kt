/*
 * Compose card that shows a title above a body text on a gradient background, with an optional
 * action button. TipCard passes the modifier, button text and button visibility to GalsatoCard and
 * fixes the button and content colours. It gives the same onClick to both the button and the whole
 * card, so either tap runs one action. TipCardPreview renders it with sample text, the default
 * green gradient and the button shown.
 */
package nl.galsato.advice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.compose.GalsatoCard
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.dark8
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title14
import nl.galsato.compose.ui.theme.title16

@Composable
fun TipCard(
    modifier: Modifier = Modifier,
    buttonText: String,
    showButton: Boolean = true,
    title: String,
    text: String,
    cardBrush: Brush = Gradients.greenGradient,
    onClick: () -> Unit,
) {
    // modifier, buttonText and showButton are passed by position, so they must stay in
    // GalsatoCard's parameter order.
    GalsatoCard(
        modifier,
        buttonText,
        showButton,
        buttonColor = Color.dark8,
        contentColor = Color.snow,
        backgroundBrush = cardBrush,
        onButtonClick = onClick,
        onClick = onClick,
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is drawn at 80% opacity in title14, below the title16 body text in visual
            // weight.
            Text(
                modifier = Modifier
                    .alpha(.8f)
                    .padding(vertical = 3.dp),
                text = title,
                style = TextStyle.title14,
                color = Color.snow,
            )
            Text(
                text = text,
                style = TextStyle.title16,
                color = Color.snow,
            )
        }
    }
}

@Composable
@Preview
fun TipCardPreview() {
    TipCard(
        buttonText = "Download de gratis whitepaper",
        title = "Whitepaper Energie Besparen",
        text = "Download hier en ontdek welke energiebesparende maatregelen voor jouw bedrijf interessant zijn.",
        onClick = { },
    )
}
