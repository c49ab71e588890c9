@file:Suppress("ktlint:standard:filename")

package nl.galsato.deposit_presentation.forecast

import androidx.compose.runtime.Composable
import nl.galsato.deposit_presentation.forecast.explanation.ExplainerCard

/**
 * Each property holds one lambda instance, reused wherever it is read. lambda_2 and lambda_3
 * render identical content; lambda_4 differs only by Success(false).
 */
internal object `ComposableSingletons$ForecastScreenKt` {
    internal val lambda_1: @Composable () -> Unit = {
        ExplainerCard()
    }

    internal val lambda_2: @Composable () -> Unit = {
        ForecastContent(
            ForecastUiState.Success(true),
            {},
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        ForecastContent(
            ForecastUiState.Success(true),
            {},
        )
    }

    internal val lambda_4: @Composable () -> Unit = {
        ForecastContent(
            ForecastUiState.Success(false),
            {},
        )
    }
}
