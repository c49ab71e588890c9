package nl.galsato.engieplus.presentation.smart_charging.remove.ui

import androidx.compose.runtime.Composable
import java.math.BigDecimal
import nl.galsato.engieplus.presentation.smart_charging.remove.RemoveUserUiState

/**
 * Singleton composable lambdas rendering the screens with sample states.
 */
object ComposableSingletons {
  /**
   * Each lambda sets only the payable amount and passes the same bank account text, so the three
   * renders differ only in the amount. onAction is a no-op, so back presses do nothing here.
   */
  object StartRemoveUserScreenKt {
    internal val lambda_1: @Composable () -> Unit =  @Composable { StartRemoveUserContent(uiState = RemoveUserUiState(payableAmount = BigDecimal(11.79), bankAccount = "NL 00 ABNA 123 456 789"), onAction = {}) }
    internal val lambda_2: @Composable () -> Unit =  @Composable { StartRemoveUserContent(uiState = RemoveUserUiState(payableAmount = BigDecimal(8.5), bankAccount = "NL 00 ABNA 123 456 789"), onAction = {}) }
    internal val lambda_3: @Composable () -> Unit =  @Composable { StartRemoveUserContent(uiState = RemoveUserUiState(payableAmount = BigDecimal(38.31), bankAccount = "NL 00 ABNA 123 456 789"), onAction = {}) }
  }

  /**
   * isSuccess is true in lambda_1 and lambda_3 and false in lambda_2, so both outcomes
   * are rendered. All other state fields keep their defaults.
   */
  object RemoveUserResultScreenKt {
    internal val lambda_1: @Composable () -> Unit =  @Composable { RemoveUserResultContent(uiState = RemoveUserUiState(isSuccess = true), onAction = {}) }
    internal val lambda_2: @Composable () -> Unit =  @Composable { RemoveUserResultContent(uiState = RemoveUserUiState(isSuccess = false), onAction = {}) }
    internal val lambda_3: @Composable () -> Unit =  @Composable { RemoveUserResultContent(uiState = RemoveUserUiState(isSuccess = true), onAction = {}) }
  }
}
