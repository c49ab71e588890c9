package nl.galsato.engieplus.presentation.smart_charging.solar_installation.start

import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas that render [SolarPanelStartScreen] with a no-op action handler.
 */
object ComposableSingletonsSolarPanelStartScreenKt {
  /**
   * All three lambdas are identical, each rendering the start screen with every action ignored.
   */
  internal var lambda1: @Composable () -> Unit = { SolarPanelStartScreen(onAction = {}) }

  internal var lambda2: @Composable () -> Unit = { SolarPanelStartScreen(onAction = {}) }

  internal var lambda3: @Composable () -> Unit = { SolarPanelStartScreen(onAction = {}) }
}
