package nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource
import nl.galsato.engieplus.presentation.R

@JvmField
internal val `carSelectionScreenLambda-1`: Function2<Composer, Int, Unit> = { composer, changed ->
    if ((changed and 0b1011) == 0b0010 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(
                -383119414,
                changed,
                -1,
                "nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.ComposableSingletons\$CarSelectionScreenKt.lambda-1.<anonymous> (CarSelectionScreen.kt:251)"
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
}
