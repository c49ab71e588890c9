/*
 * Renders one DropDownButton for the brand field with no option chosen. It is stored as a plain
 * Kotlin function value rather than through composableLambdaInstance. It skips when unchanged and
 * otherwise draws inside optional trace events.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@JvmField
internal val `carSelectionScreenLambda-10`: Function2<Composer, Int, Unit> = { composer, changed ->
    if ((changed and 0b1011) == 0b0010 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(
                716753276,
                changed,
                -1,
                "nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.ComposableSingletons\$CarSelectionScreenKt.lambda-9.<anonymous> (CarSelectionScreen.kt:521)"
            )
        }
        // selectedOption null shows the button with no chosen brand, and the empty onTap ignores
        // taps.
        DropDownButton(
            label = "Selecteer eerst een merk",
            title = "Merk",
            selectedOption = null,
            isEnabled = true,
            onTap = {
            })
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
