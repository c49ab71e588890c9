/*
 * Holds three fixed composables for the verification failure flow. They are a forward-arrow icon,
 * a button label in the theme's buttonDefault style, and a VerificationFailureScreen whose two
 * callbacks do nothing.
 */
package nl.galsato.login_presentation.prospect.verification.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import nl.galsato.compose.ui.theme.buttonDefault
import nl.galsato.login_presentation.R

internal object VerificationFailureScreenLambdas {
  val lambda1: @Composable () -> Unit = @Composable {
    Icon(painter = painterResource(id = R.drawable.ic_arrow_right), contentDescription = "Ga verder")
  }

  /**
   * The RowScope receiver lets this label fill a slot laid out as a row, such as a button's
   * content.
   */
  val lambda2: @Composable RowScope.() -> Unit = @Composable {
    Text("Probeer later opnieuw", style = TextStyle.buttonDefault)
  }

  val lambda3: @Composable () -> Unit = @Composable {
    VerificationFailureScreen(onStartVerification =  {  }, onTryLaterClicked =  {  })
  }
}
