package nl.galsato.engieplus.presentation.smart_charging.registration

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import nl.galsato.engieplus.presentation.R

/**
 * Each lambda is created once here, so every use gets the same instance.
 */
object ComposableSingletons {
  public object EmailIsIncompleteSheetContentKt {
    /**
     * The text is the icon's content description for accessibility services.
     */
    internal val lambda_1: @Composable () -> Unit =
        {
          Icon(painterResource(R.drawable.ic_arrow_right), "Gegevens aanvullen")
        }

    // Sheet content with default state and a no-op click handler
    internal val lambda_2: @Composable () -> Unit =
        {
          EmailIsIncompleteSheetContent {
          }
        }

    /**
     * Same content and no-op click handler as lambda_2.
     */
    internal val lambda_3: @Composable () -> Unit =
        {
          EmailIsIncompleteSheetContent {
          }
        }

    internal val lambda_4: @Composable () -> Unit =
        {
          EmailIsIncompleteSheetContent {
          }
        }
  }
}
