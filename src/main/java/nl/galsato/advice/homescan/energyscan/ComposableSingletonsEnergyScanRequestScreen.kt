/*
 * Keeps one reassignable composable lambda that draws the right-arrow drawable as an Icon with an
 * empty content description.
 */
package nl.galsato.advice.homescan.energyscan

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import nl.galsato.advice.R

public object `ComposableSingletons$EnergyScanRequestScreenKt` {
    internal var `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = ""
        )
    }
}
