/*
 * Keeps one composable lambda that draws TariffsScreen with fixed sample values and no-op
 * callbacks, cached so it is created once rather than on every composition. It skips when nothing
 * changed and wraps the draw in trace events only while tracing is active.
 */
package nl.galsato.login_presentation.prospect.tariffs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Cached composable lambda that renders the tariffs screen with sample values.
object `ComposableSingletons$TariffsScreenKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1225977279, false, {
            composer: Composer, changed: Int ->

            // Nothing to recompose when the parameters are unchanged
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(-1225977279, changed, -1,
                        "nl.galsato.login_presentation.prospect.tariffs.ComposableSingletons\$TariffsScreenKt.lambda-1.<anonymous> (TariffsScreen.kt:65)")
                }
                // Prices are strings with comma decimals, so they are shown as text without
                // parsing; the four empty lambdas ignore every action, and false is passed for the
                // boolean flag.
                TariffsScreen(
                    TariffsUiState(
                        powerPrice = "0,1823",
                        gasPrice = "0,806",
                        electricityUsage = "2400",
                        gasUsage = "1900"),
                    { },
                    false,
                    { },
                    { },
                    { },
                    composer,
                    224688)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }) as Function2<Composer, Int, Unit>
}
