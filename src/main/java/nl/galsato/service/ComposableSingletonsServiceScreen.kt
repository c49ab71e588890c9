package nl.galsato.service

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import nl.galsato.R
import nl.galsato.compose.ui.theme.aqua

/**
 * Held in an object, so every use of lambda1 shares one lambda instance.
 */
internal object ComposableSingletonsServiceScreenKt {
  // Inbox icon tinted in the theme's aqua colour
  public val lambda1: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_inbox), null, tint = Color.aqua)
  }
}
