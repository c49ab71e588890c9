/*
 * Shows a clickable card built on GalsatoCard, with title and subTitle stacked in a padded column
 * and buttonText passed as the card's title argument. The same onCardClicked callback is given as
 * both onClick and onButtonClick, so card taps and button taps run identical code. contentColor
 * goes to the card and tints both texts.
 */
package nl.galsato.insight.presentation.overview.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.compose.GalsatoCard
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title14
import nl.galsato.compose.ui.theme.title16

@Composable
fun SimpleCard(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String,
    buttonText: String,
    contentColor: Color = Color.snow,
    backgroundBrush: Brush = Gradients.greenGradient,
    onCardClicked: () -> Unit
) {

    GalsatoCard(
        modifier = modifier,
        title = buttonText,
        onClick = onCardClicked,
        buttonColor = Color.Black.copy(alpha = 0.08f),
        contentColor = contentColor,
        backgroundBrush = backgroundBrush,
        onButtonClick = onCardClicked
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            // The title uses contentColor at 0.8 alpha, while the subtitle keeps full alpha, so
            // the subtitle reads stronger.
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = contentColor.copy(alpha = 0.8f),
                style = TextStyle.title14
            )
            // The 4dp top padding separates the subtitle from the title inside the column's 16dp
            // inset.
            Text(
                text = subTitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                color = contentColor,
                style = TextStyle.title16
            )
        }
    }
}
