/*
 * Holds two composable lambdas stored once as object properties, so every read returns the same
 * instance, each drawing the pen drawable as an aqua-tinted Icon.
 */
package nl.galsato.insight.presentation.overview

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import nl.galsato.R
import nl.galsato.compose.ui.theme.aqua

object `ComposableSingletons$InsightScreenKt` {

    // Pen icon shown as the edit action of an insight
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_pen),
            contentDescription = "inzicht bewerken",
            tint = Color.aqua
        )
    }

    /**
     * Identical to lambda_1; its contentDescription is the text accessibility services announce
     * for this icon.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_pen),
            contentDescription = "inzicht bewerken",
            tint = Color.aqua
        )
    }
}
