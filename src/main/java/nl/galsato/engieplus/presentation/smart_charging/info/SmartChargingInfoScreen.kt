/*
 * Renders a static information screen, inside a modal scaffold with a back action, that explains
 * the benefits of smart charging in Dutch copy. The public screen lays out an intro paragraph
 * followed by three InfoBlock rows, each an icon beside a title and body text. It holds no state,
 * and its only input is the onBack callback handed to the scaffold.
 */
package nl.galsato.engieplus.presentation.smart_charging.info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.compose.GALSATOModalScaffoldV2
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodySmallThin
import nl.galsato.compose.ui.theme.emerald
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.title14
import nl.galsato.engieplus.presentation.R

@Composable
fun SmartChargingInfoScreen(
    onBack: () -> Unit
) {
    // onBack is forwarded unchanged and the screen never invokes it itself, so leaving the screen
    // depends on the scaffold's back control.
    GALSATOModalScaffoldV2(
        title = "Alle voordelen van Slim Laden op een rij",
        onBackClicked = onBack,
    ) {
        // Spacers set the vertical rhythm: 16dp above the intro, then 24dp between blocks and
        // again after the last block.
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "Jouw auto wordt opgeladen wanneer de vraag naar energie het laagst is. Dit is ook vaak het moment waarop de energie het goedkoopst is. Voordelig voor jou dus!",
            modifier = Modifier.defaultContentConstraints(),
            color = Color.gunMetal,
            style = TextStyle.bodyLargeRegular
        )
        Spacer(modifier = Modifier.height(24.dp))
        // This block's tint is a literal ARGB color rather than a theme color, unlike the other
        // two; each tint also drives the icon's background circle.
        InfoBlock(
            modifier = Modifier.defaultContentConstraints(),
            iconPainter = painterResource(R.drawable.ic_solar),
            iconTint = Color(0xFFF0BB00),
            title = "Altijd laden met groene stroom",
            text = "Doordat we met elkaar steeds meer stroom verbruiken, moeten we op piekmomenten extra grijze stroom opwekken. Met Slim Laden stel je het opladen uit naar een rustig moment, zodat je juist met zoveel mogelijk groene stroom laadt."
        )
        Spacer(modifier = Modifier.height(24.dp))
        InfoBlock(
            modifier = Modifier.defaultContentConstraints(),
            iconPainter = painterResource(R.drawable.ic_euro),
            iconTint = Color.aqua,
            title = "Voorkom overbelasting van het net",
            text = "De piekmomenten in ons stroomverbruik vragen veel van het elektriciteitsnet. Overbelasting ligt op de loer. Met Slim Laden help je die pieken af te vlakken en overbelasting te voorkomen."
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The reward rate in this text is plain copy, so changing the rate means editing this
        // string.
        InfoBlock(
            modifier = Modifier.defaultContentConstraints(),
            iconPainter = painterResource(R.drawable.ic_piggybank),
            iconTint = Color.emerald,
            title = "Verdien geld met het opladen",
            text = "Als dank voor jouw flexibiliteit bij het opladen van jouw elektrisch auto, ontvang je van ons een beloning. Voor iedere slim geladen kWh krijg je 3 eurocent. Jaarlijks kan je dit een mooi bedrag opleveren. Mooi meegenomen, toch?"
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Draws one benefit row, with the icon top-aligned at the start and a text column beside it. The
 * caller's modifier applies only to the outer Row.
 */
@Composable
private fun InfoBlock(
    modifier: Modifier = Modifier,
    iconPainter: Painter,
    iconTint: Color,
    title: String,
    text: String,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = iconPainter,
            modifier = Modifier
                .background(iconTint.copy(alpha = .14f), CircleShape)
                .padding(10.dp),
            contentDescription = title,
            tint = iconTint,
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f)
        ) {
            Text(text = title, style = TextStyle.title14, color = Color.gunMetal)
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = text, style = TextStyle.bodySmallThin, color = Color.gunMetal)
        }
    }
}
