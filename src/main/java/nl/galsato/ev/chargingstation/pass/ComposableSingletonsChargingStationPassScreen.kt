/*
 * Holds one reusable composable that shows a fixed Dutch notice about a special Zuid-Holland
 * charging pass. It uses the app theme's gunMetal colour and bodySmallRegular text style.
 */
package nl.galsato.ev.chargingstation.pass

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.gunMetal

@Suppress("ObjectPropertyName", "ObjectPropertyName")
object `ComposableSingletons$ChargingStationPassScreenKt` {
  /**
   * Being a val in an object, this lambda is created once and shared by every caller. Horizontal
   * padding applies first, then the separate top and bottom insets.
   */
  internal val `lambda-1`: @Composable () -> Unit = @Composable { 
    Text(
      text = "Je geeft aan te wonen / werken in Zuid-Holland. Vraag dan de speciale Zuid-Holland laadpas aan. Extra voordelig laden, geen vaste kosten, wel zorgeloos op weg!",
      modifier = Modifier.padding(horizontal = 12.dp).padding(top = 12.dp, bottom = 16.dp),
      color = Color.gunMetal,
      style = TextStyle.bodySmallRegular,
    )
  }
}
