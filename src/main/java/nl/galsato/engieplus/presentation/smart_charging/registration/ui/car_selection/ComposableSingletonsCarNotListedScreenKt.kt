package nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource
import nl.galsato.engieplus.presentation.R

@Suppress("FunctionName")
internal object `ComposableSingletons$CarNotListedScreenKt` {
    /**
     * Arrow icon whose "Volgende" text is what screen readers announce. It is held as one shared
     * instance, so it is not rebuilt with the enclosing screen.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-339213942, false) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -339213942,
                    changed,
                    -1,
                    "nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.ComposableSingletons\$CarNotListedScreenKt.lambda-1.<anonymous> (CarNotListedScreen.kt:247)"
                )
            }
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = "Volgende"
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>

    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-27961196, false) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -27961196,
                    changed,
                    -1,
                    "nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.ComposableSingletons\$CarNotListedScreenKt.lambda-2.<anonymous> (CarNotListedScreen.kt:263)"
                )
            }
            // Only brand and hint text are set. onAction and onNextClick are empty, so taps here
            // change nothing.
            CarNotListedScreenContent(
                state = CarSelectionViewState(brand = "Cupra", hintText = "Selecteer het type van je elektrische auto"),
                onAction = {
                }, onNextClick = {
                })
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>
}
