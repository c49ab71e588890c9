/*
 * Renders the brand DropDownButton with an option already chosen, as an enabled button. It skips
 * when Compose signals no change, and otherwise draws between optional trace start and end events.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@JvmField
internal val `carSelectionScreenLambda-2`: Function2<Composer, Int, Unit> = { composer, changed ->
    if ((changed and 0b1011) == 0b0010 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(
                1724343126,
                changed,
                -1,
                "nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.ComposableSingletons\$CarSelectionScreenKt.lambda-10.<anonymous> (CarSelectionScreen.kt:536)"
            )
        }
        // Unlike the unselected variant, selectedOption holds a value here, so the button shows a
        // chosen brand; tapping does nothing.
        DropDownButton(
            label = "Selecteer eerst een merk",
            title = "Merk",
            selectedOption = "Gekozen merk",
            isEnabled = true,
            onTap = {
            })
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
