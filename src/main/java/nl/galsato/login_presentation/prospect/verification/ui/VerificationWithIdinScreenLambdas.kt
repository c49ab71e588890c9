/*
 * Holds three fixed composables for the verification screen. They are a 32 dp drop-down icon
 * tinted with the theme's snow colour, a forward-arrow icon, and a VerificationWithIdinScreen
 * drawn from a default state with an empty start callback.
 */
package nl.galsato.login_presentation.prospect.verification.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.snow
import nl.galsato.login_presentation.R
import nl.galsato.login_presentation.prospect.verification.VerificationUiState

internal object VerificationWithIdinScreenLambdas {
  val lambda1: @Composable () -> Unit = @Composable {
    // Accessibility services read the contentDescription. The size and tint arguments override the
    // icon's default size and colour.
    Icon(painter = painterResource(id = R.drawable.ic_arrow_drop_down_white_24dp), contentDescription = "Kies je bank",
        modifier = Modifier.size(32.dp), tint = Color.snow)
  }

  val lambda2: @Composable () -> Unit = @Composable {
    Icon(painter = painterResource(id = R.drawable.ic_arrow_right), contentDescription = "Ga verder met iDIN")
  }

  val lambda3: @Composable () -> Unit = @Composable {
    // VerificationUiState() takes only its constructor defaults, so the screen shows whatever
    // those defaults describe.
    VerificationWithIdinScreen(verificationUiState = VerificationUiState(), onStartVerification =  {  })
  }
}
