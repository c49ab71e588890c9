package nl.galsato.engieplus.presentation.smart_charging.remove.ui

import androidx.compose.runtime.Composable
import java.math.BigDecimal
import nl.galsato.engieplus.presentation.smart_charging.remove.RemoveUserUiState

/**
 * Singleton composable lambdas rendering the screens with sample states.
 */
object ComposableSingletons {
  /**
   * Each lambda sets only the outstanding bill amount and passes the same account holder text, so
   * the three renders differ only in the amount. onNavigateBack is a no-op, so back presses do
   * nothing here.
   */
  object StartRemoveUserScreenKt {
    internal val lambda_1: @Composable () -> Unit =  @Composable { StartRemoveUserContent(state = RemoveUserUiState(currentOutstandingBillInEuros = BigDecimal(11.79), accountHolderName = "NL 00 ABNA 123 456 789"), onNavigateBack = {}) }
    internal val lambda_2: @Composable () -> Unit =  @Composable { StartRemoveUserContent(state = RemoveUserUiState(currentOutstandingBillInEuros = BigDecimal(8.5), accountHolderName = "NL 00 ABNA 123 456 789"), onNavigateBack = {}) }
    internal val lambda_3: @Composable () -> Unit =  @Composable { StartRemoveUserContent(state = RemoveUserUiState(currentOutstandingBillInEuros = BigDecimal(38.31), accountHolderName = "NL 00 ABNA 123 456 789"), onNavigateBack = {}) }
  }

  /**
   * removeUserCompleted is true in lambda_1 and lambda_3 and false in lambda_2, so both outcomes
   * are rendered. All other state fields keep their defaults.
   */
  object RemoveUserResultScreenKt {
    internal val lambda_1: @Composable () -> Unit =  @Composable { RemoveUserResultContent(state = RemoveUserUiState(removeUserCompleted = true), onNavigateBack = {}) }
    internal val lambda_2: @Composable () -> Unit =  @Composable { RemoveUserResultContent(state = RemoveUserUiState(removeUserCompleted = false), onNavigateBack = {}) }
    internal val lambda_3: @Composable () -> Unit =  @Composable { RemoveUserResultContent(state = RemoveUserUiState(removeUserCompleted = true), onNavigateBack = {}) }
  }
}
