/*
 * Draws a tappable card whose colours are chosen by one boolean, and fills it with a circled icon
 * above a centred title and description. The composable first works out a fill colour, an optional
 * fill brush, a border colour and an icon brush. It then passes these values, the button text and
 * the click callback to GalsatoCard, and supplies its own column as the card's content. The two
 * parameterless composables at the end call it with fixed resources and text, one for each value
 * of isButtonPrimary. Nothing is remembered between recompositions, so every choice is recomputed
 * from the parameters.
 */
package nl.galsato.insight.presentation.overview.components.warning

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nl.galsato.R
import nl.galsato.compose.GalsatoCard
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.sky
import nl.galsato.compose.ui.theme.title16
import nl.galsato.compose.ui.theme.warning

/**
 * Card with a circled icon, a title and body text. The isButtonPrimary flag switches every colour to the
 * warning palette. onButtonClick serves both the button and the card body.
 */
@Composable
fun InsightWarningCard(
    modifier: Modifier = Modifier,
    imageId: Int,
    title: String,
    description: String,
    buttonText: String,
    isButtonPrimary: Boolean = false,
    onButtonClick: () -> Unit
) {
    // When isButtonPrimary, the card gets both a solid sky colour and a gradient brush. Otherwise it gets
    // only aqua at 15% alpha and a null brush.
    val cardBackgroundColor = if (isButtonPrimary) Color.sky else Color.aqua.copy(alpha = 0.15f)
    // The brush is typed as nullable because only the primary variant supplies one, and in every
    // other case GalsatoCard receives null.
    val cardBackgroundBrush: Brush? = if (isButtonPrimary) Gradients.bloodOrangeLight else null
    // The border follows the same switch, so the plain variant has a full-strength aqua border
    // around a fill tinted at 15% alpha.
    val cardBorderColor = if (isButtonPrimary) Color.warning else Color.aqua
    // The icon circle always gets a non-null brush: the blood orange gradient matches the primary
    // card's fill brush, and the aqua gradient goes with the tinted aqua fill.
    val imageBackgroundBrush = if (isButtonPrimary) Gradients.bloodOrangeLight else Gradients.gradientAquaLight

    // buttonText goes into GalsatoCard's title parameter, and this card's own title is drawn only
    // inside the content below. The caller's modifier applies to the card and not to the inner
    // column.
    GalsatoCard(
        modifier = modifier,
        title = buttonText,
        backgroundBrush = cardBackgroundBrush,
        backgroundColor = cardBackgroundColor,
        borderColor = cardBorderColor,
        onButtonClick = onButtonClick,
        onClick = onButtonClick,
        content = {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 32.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The background is set before the padding, so the circle covers the icon plus 30
                // dp on every side. align centres only this child and overrides the column's Start
                // alignment.
                Image(
                    modifier = Modifier
                        .background(
                            brush = imageBackgroundBrush,
                            shape = CircleShape
                        )
                        .padding(30.dp)
                        .align(Alignment.CenterHorizontally),
                    painter = painterResource(imageId),
                    contentDescription = title
                )
                // 16 dp separates the circled icon from the title, and 8 dp further down separates
                // the title from the description.
                Spacer(Modifier.height(16.dp))
                // fillMaxWidth lets TextAlign.Center centre the text across the whole column
                // instead of inside a wrap-content box at the Start edge.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = title,
                    color = Color.night,
                    textAlign = TextAlign.Center,
                    style = TextStyle.title16
                )
                Spacer(Modifier.height(8.dp))
                // The description uses the softer gunMetal colour and the body style, set beneath
                // the night-coloured title16 heading.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = description,
                    color = Color.gunMetal,
                    textAlign = TextAlign.Center,
                    style = TextStyle.bodyLargeRegular
                )
            }
        }
    )
}

@Composable
fun InsightWarningCardPreview() {
    // Leaves isButtonPrimary at its default of false, which gives the aqua-tinted card and aqua
    // icon circle. The click callback does nothing.
    InsightWarningCard(
        imageId = R.drawable.ic_clock_blue_gradient,
        title = "Nog even wachten op de netbeheerder",
        description = "We hebben jouw gebruiksgegevens opgevraagd bij de netbeheerder. Meestal ontvangen we de gegevens binnen 5 werkdagen. Zodra alles klaar staat in de app, laten we jou dit weten per mail.",
        buttonText = "Meer informatie",
        onButtonClick = {}
    )
}

@Composable
fun InsightWarningCardNegativePreview() {
    // Passing true switches to the sky fill, the warning border and the blood orange brushes on
    // both the card and the icon.
    InsightWarningCard(
        imageId = R.drawable.ic_no_data_graphs_blood_orange,
        title = "Negatief verbruik vastgesteld",
        description = "Er is een negatief verbruik vastgesteld aan de hand van je meterstanden. Je kunt je meterstanden zelf aanpassen wanneer deze niet kloppen. Neem contact op als je hier vragen over hebt.",
        buttonText = "Meterstanden aanpassen",
        isButtonPrimary = true,
        onButtonClick = {}
    )
}
