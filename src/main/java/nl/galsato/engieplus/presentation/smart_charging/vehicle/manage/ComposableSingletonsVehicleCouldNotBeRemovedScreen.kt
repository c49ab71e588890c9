/*
 * Holds parameterless composable lambdas as single shared values, each drawing a fixed piece of
 * the vehicle-could-not-be-removed UI with no-op callbacks.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage

import androidx.compose.material.Icon
import androidx.compose.material3.FilledTonalButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import nl.galsato.engieplus.presentation.R

/**
 * Composable lambdas of the vehicle-could-not-be-removed screen that capture nothing,
 * kept as shared singletons.
 */
object `ComposableSingletons$VehicleCouldNotBeRemovedScreenKt` {
  /**
   * Both handlers are empty, so tapping either button in this rendering does nothing.
   */
  internal val lambda_1: @Composable () -> Unit = {
    VehicleCouldNotBeRemovedScreen(
      onTryAgainClicked = {
      },
      onCancelClicked = {
      },
    )
  }

  /**
   * The button has an empty click handler and no content.
   */
  internal val lambda_2: @Composable () -> Unit = {
    FilledTonalButton(
      onClick = {
      },
    ) {
    }
  }


  /**
   * Accessibility services read the Dutch description aloud for the arrow icon.
   */
  internal val lambda_3: @Composable () -> Unit = {
    Icon(
      painter = painterResource(id = R.drawable.ic_arrow_right),
      contentDescription = "Probeer opnieuw",
    )
  }


  /**
   * Emits no UI at all.
   */
  internal val lambda_4: @Composable () -> Unit = {
  }
}
