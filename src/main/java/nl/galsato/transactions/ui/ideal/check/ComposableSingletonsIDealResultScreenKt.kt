package nl.galsato.transactions.ui.ideal.check

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import nl.galsato.R
import nl.galsato.compose.ui.theme.buttonDefault

/**
 * Shared composable lambdas of the iDEAL result screen.
 */
object `ComposableSingletons$IDealResultScreenKt` {
  /**
   * Emits nothing, so any slot given this lambda stays empty.
   */
  internal var lambda_1: @Composable () -> Unit = {
  }

  // Back icon
  internal var lambda_2: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_ab_back),
        contentDescription = "Terug"
    )
  }

  // Label of the call button
  internal var lambda_3: @Composable RowScope.() -> Unit = {
    Text(
        text = "Bel ons: 012 - 345 67 89",
        color = MaterialTheme.colors.primary,
        style = TextStyle.buttonDefault
    )
  }

  // Result screen content with fixed states and no action handling
  internal var lambda_4: @Composable () -> Unit = {
    IDealResultScreenContent(CheckIDealTransactionUIState(true), {})
  }

  /**
   * Same content as lambda_4 but a separate var, so reassigning either one leaves the other
   * unchanged.
   */
  internal var lambda_5: @Composable () -> Unit = {
    IDealResultScreenContent(CheckIDealTransactionUIState(true), {})
  }

  /**
   * Identical to lambda_5, and likewise independent of it.
   */
  internal var lambda_6: @Composable () -> Unit = {
    IDealResultScreenContent(CheckIDealTransactionUIState(true), {})
  }

  /**
   * Same as lambda_4 except the state is built from false instead of true.
   */
  internal var lambda_7: @Composable () -> Unit = {
    IDealResultScreenContent(CheckIDealTransactionUIState(false), {})
  }

  /**
   * Identical to lambda_7, with its own var.
   */
  internal var lambda_8: @Composable () -> Unit = {
    IDealResultScreenContent(CheckIDealTransactionUIState(false), {})
  }

  /**
   * Identical to lambda_7, with its own var.
   */
  internal var lambda_9: @Composable () -> Unit = {
    IDealResultScreenContent(CheckIDealTransactionUIState(false), {})
  }
}
