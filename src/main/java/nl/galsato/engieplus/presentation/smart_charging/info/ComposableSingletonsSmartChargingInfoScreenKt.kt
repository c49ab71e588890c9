package nl.galsato.engieplus.presentation.smart_charging.info

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.emerald
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.engieplus.presentation.R

/**
 * Holds the screen body as one shared lambda, so the same instance is reused on every
 * recomposition instead of being rebuilt.
 */
object `ComposableSingletons$SmartChargingInfoScreenKt` {
  /**
   * Needs a ColumnScope receiver, so it runs only inside a Column. Spacing is 16dp above the
   * intro, then 24dp between and after the three InfoBlocks. Every text element uses
   * defaultContentConstraints so they line up. The first block's icon colour is a fixed literal,
   * not a theme colour like the other two.
   */
  internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {
    Spacer(
      modifier = Modifier.height(16.dp)
    )
    Text(
      text = "Jouw auto wordt opgeladen wanneer de vraag naar energie het laagst is. Dit is ook vaak het moment waarop de energie het goedkoopst is. Voordelig voor jou dus!",
      modifier = Modifier.defaultContentConstraints(),
      color = Color.gunMetal,
      style = TextStyle.bodyLargeRegular
    )
    Spacer(
      modifier = Modifier.height(24.dp)
    )
    InfoBlock(
      modifier = Modifier.defaultContentConstraints(),
      icon = painterResource(R.drawable.ic_solar),
      iconColor = Color(0xFFF0BB00),
      title = "Altijd laden met groene stroom",
      description = "Doordat we met elkaar steeds meer stroom verbruiken, moeten we op piekmomenten extra grijze stroom opwekken. Met Slim Laden stel je het opladen uit naar een rustig moment, zodat je juist met zoveel mogelijk groene stroom laadt."
    )
    Spacer(
      modifier = Modifier.height(24.dp)
    )
    InfoBlock(
      modifier = Modifier.defaultContentConstraints(),
      icon = painterResource(R.drawable.ic_euro),
      iconColor = Color.aqua,
      title = "Voorkom overbelasting van het net",
      description = "De piekmomenten in ons stroomverbruik vragen veel van het elektriciteitsnet. Overbelasting ligt op de loer. Met Slim Laden help je die pieken af te vlakken en overbelasting te voorkomen."
    )
    Spacer(
      modifier = Modifier.height(24.dp)
    )
    InfoBlock(
      modifier = Modifier.defaultContentConstraints(),
      icon = painterResource(R.drawable.ic_piggybank),
      iconColor = Color.emerald,
      title = "Verdien geld met het opladen",
      description = "Als dank voor jouw flexibiliteit bij het opladen van jouw elektrisch auto, ontvang je van ons een beloning. Voor iedere slim geladen kWh krijg je 3 eurocent. Jaarlijks kan je dit een mooi bedrag opleveren. Mooi meegenomen, toch?"
    )
    Spacer(
      modifier = Modifier.height(24.dp)
    )
  }
}
