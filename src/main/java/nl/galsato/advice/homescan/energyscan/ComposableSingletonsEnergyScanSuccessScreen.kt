/*
 * Supplies one reassignable composable lambda, run in a BoxWithConstraints scope, that shows a
 * success illustration on a faded backdrop. It does so only when the parent offers at least 400dp
 * of height. The check reads maxHeight from the receiver scope, so it follows whatever constraints
 * are passed in, and below that height the lambda emits nothing.
 */
package nl.galsato.advice.homescan.energyscan

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nl.galsato.advice.R
import nl.galsato.advice.homescan.request.ArrowButtonShape
import nl.galsato.compose.ui.theme.snow

public object `ComposableSingletons$EnergyScanSuccessScreenKt` {
    internal var `lambda-1`: @Composable BoxWithConstraintsScope.() -> Unit = {
        // The illustration is only shown when there is enough vertical room
        if (maxHeight >= 400.dp) {
            // The backdrop fades top to bottom from fully transparent snow to 32 percent opaque
            // snow and is shaped by ArrowButtonShape. It spans the full width and 0.3 of the
            // height limit it receives, so a 600dp limit gives a 180dp tall box.
            Box(
                modifier = Modifier
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                Color.snow.copy(alpha = 0.0F),
                                Color.snow.copy(alpha = 0.32F)
                            )
                        ),
                        shape = ArrowButtonShape
                    )
                    .fillMaxWidth()
                    .fillMaxHeight(0.3F),
                contentAlignment = Alignment.TopCenter
            ) {
                // A null content description marks the image as decorative, and the 32dp top
                // padding keeps it off the top edge of the backdrop.
                Image(
                    painter = painterResource(R.drawable.energy_scan_success),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 32.dp)
                )
            }
        }
    }
}
