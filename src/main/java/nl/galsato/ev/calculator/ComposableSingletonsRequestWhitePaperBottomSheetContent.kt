/*
 * Keeps one composable lambda that draws a right-arrow icon with "Gegevens aanvullen" as its
 * content description.
 */
package nl.galsato.ev.calculator

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import nl.galsato.ev.R

object ComposableSingletonsRequestWhitePaperBottomSheetContent {

    internal val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = "Gegevens aanvullen"
        )
    }
}
