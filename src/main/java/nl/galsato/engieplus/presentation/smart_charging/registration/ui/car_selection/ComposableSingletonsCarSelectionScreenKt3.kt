/*
 * Composes no UI at all: when it is not skipped, it only opens and closes a trace event, so
 * calling it leaves nothing on screen.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@JvmField
internal val `carSelectionScreenLambda-3`: Function2<Composer, Int, Unit> = { composer, changed ->
    if ((changed and 0b1011) == 0b0010 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(
                1572953253,
                changed,
                -1,
                "nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.ComposableSingletons\$CarSelectionScreenKt.lambda-2.<anonymous> (CarSelectionScreen.kt:443)"
            )
        }
        // No content is emitted between start and end.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
