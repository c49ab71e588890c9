/*
 * Holds three stored composable lambdas. Each one renders ChangeAddressEanInfoScreen with a goBack
 * that does nothing, so back actions inside them have no effect.
 */
package nl.galsato.service.change_address.presentation.screens

import androidx.compose.runtime.Composable

internal object ComposableSingletonsChangeAddressEanInfoScreen {
  @JvmField
  internal var lambda_1: @Composable () -> Unit = {
  	ChangeAddressEanInfoScreen(
  		goBack = {}
  	)
  }
  @JvmField
  internal var lambda_2: @Composable () -> Unit = {
  	ChangeAddressEanInfoScreen(
  		goBack = {}
  	)
  }
  @JvmField
  internal var lambda_3: @Composable () -> Unit = {
  	ChangeAddressEanInfoScreen(
  		goBack = {}
  	)
  }
}
