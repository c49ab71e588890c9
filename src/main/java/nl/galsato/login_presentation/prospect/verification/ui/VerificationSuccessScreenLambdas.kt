package nl.galsato.login_presentation.prospect.verification.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import nl.galsato.login_presentation.R

internal object VerificationSuccessScreenLambdas {
  val lambda1: @Composable () -> Unit = @Composable {
    Icon(painter = painterResource(id = R.drawable.ic_arrow_right), contentDescription = "Ga verder")
  }

  /**
   * onContinueClicked does nothing, so the continue action has no effect here.
   */
  val lambda2: @Composable () -> Unit = @Composable {
    VerificationSuccessScreen(onContinueClicked = {  })
  }
}
