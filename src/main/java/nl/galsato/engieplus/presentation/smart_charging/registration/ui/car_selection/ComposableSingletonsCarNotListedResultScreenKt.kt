/*
 * Holds two fixed composable lambdas that draw CarNotListedResultScreenContent from hard-coded
 * CarSelectionViewState values: one for a reported CUPRA Born, one for a car that was not
 * reported. Each is built once by composableLambdaInstance under its own numeric key and reused on
 * every composition. Each body either skips when Compose signals nothing changed, or draws the
 * screen, with optional trace markers around it.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@Suppress("FunctionName")
internal object `ComposableSingletons$CarNotListedResultScreenKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(386126439, false) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            // Reached only when the masked change bits equal 0b0010 and the composer allows
            // skipping. For example, changed = 2 gives 2 and 0b1011 = 2, so the last output is
            // kept; changed = 3 has the low force bit set, gives 3, and always redraws.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Tracing starts only while a trace is running, under the same key as the lambda.
                // It passes changed as the first dirty value and -1 as the second.
                traceEventStart(
                    386126439,
                    changed,
                    -1,
                    "nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.ComposableSingletons\$CarNotListedResultScreenKt.lambda-1.<anonymous> (CarNotListedResultScreen.kt:68)"
                )
            }
            // Draws the screen for a reported car whose brand and model are filled in. The empty
            // onAction means taps and other actions do nothing here.
            CarNotListedResultScreenContent(
                viewState = CarSelectionViewState(
                    selectedBrandNotConnectable = "CUPRA",
                    selectedModelNotConnectable = "Born",
                    notConnectableCarReported = true
                ),
                onAction = {
                })
            // isTraceInProgress is checked again so that traceEventEnd is only paired with a trace
            // that is still active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>

    /**
     * The same screen with notConnectableCarReported false and every other state field left at its
     * default.
     */
    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(1601265821, false) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1601265821,
                    changed,
                    -1,
                    "nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.ComposableSingletons\$CarNotListedResultScreenKt.lambda-2.<anonymous> (CarNotListedResultScreen.kt:83)"
                )
            }
            CarNotListedResultScreenContent(
                viewState = CarSelectionViewState(notConnectableCarReported = false),
                onAction = {
                })
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>
}
