/*
 * Draws a large car illustration with a charging cable and, when hasError is true, an error badge
 * on top. All three images share one top-centred Box. The Box draws its children in order, so the
 * cable sits beneath the car and the badge sits above it. Offsets move the cable and badge away
 * from the shared centre.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nl.galsato.engieplus.presentation.R

@Composable
fun LargeVehicleWithCable(
    modifier: Modifier = Modifier,
    cable: Painter,
    hasError: Boolean,
) {

    Box(
        modifier,
        contentAlignment = Alignment.TopCenter
    ) {
        // Drawn first, so the car covers any overlap. It is moved 134dp right and 20dp down from
        // the top-centre spot.
        Image(
            painter = cable,
            contentDescription = "",
            modifier = Modifier
                .height(60.dp)
                .offset(x = 134.dp, y = 20.dp)
        )
        // Fixed at 200dp wide with FillWidth scaling, so its height follows the drawable's aspect
        // ratio.
        Image(
            painter = painterResource(R.drawable.ic_car_galsato),
            contentDescription = "",
            modifier = Modifier.width(200.dp),
            contentScale = ContentScale.FillWidth
        )
        // The badge is composed only while hasError is true, and it moves with the same top-centre
        // anchor as the cable.
        if (hasError) {
            Image(
                painter = painterResource(R.drawable.ic_error),
                contentDescription = "",
                modifier = Modifier
                    .size(26.dp)
                    .offset(x = 128.dp, y = 24.dp)
            )
        }
    }
}
