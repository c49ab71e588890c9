/*
 * Keeps two composable lambdas that draw ChangeAddressErrorScreenContent with a
 * default-constructed ChangeAddressUIState and an onEvent that ignores every event.
 */
package nl.galsato.service.change_address.presentation.screens

import androidx.compose.runtime.Composable
import nl.galsato.service.change_address.presentation.ChangeAddressUIState

internal object ComposableSingletonsChangeAddressErrorScreen {
  /**
   * Both lambdas have the same body and read no outside state.
   */
  @JvmField
  internal var lambda_1: @Composable () -> Unit = {
  	ChangeAddressErrorScreenContent(
  		uiState = ChangeAddressUIState(),
  		onEvent = {}
  	)
  }
  @JvmField
  internal var lambda_2: @Composable () -> Unit = {
  	ChangeAddressErrorScreenContent(
  		uiState = ChangeAddressUIState(),
  		onEvent = {}
  	)
  }
}
