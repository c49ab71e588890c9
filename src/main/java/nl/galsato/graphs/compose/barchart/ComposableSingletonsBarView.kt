package nl.galsato.graphs.compose.barchart

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import nl.galsato.R

/**
 * Keeps each composable lambda as one shared instance, so every caller passes the same object
 * rather than building a new lambda each time.
 */
object ComposableSingletonsBarView {

    /**
     * Empty content: a box given this lambda draws nothing.
     */
    internal val `lambda-1`: @Composable BoxScope.() -> Unit = {}

    /**
     * Shows the "no data" icon centered in the box
     */
    internal val `lambda-2`: @Composable BoxScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.no_data),
            contentDescription = "",
            modifier = Modifier.align(Alignment.Center)
        )
    }

    /**
     * Shows the "no data" icon centered in the box
     */
    internal val `lambda-3`: @Composable BoxScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.no_data),
            contentDescription = "",
            modifier = Modifier.align(Alignment.Center)
        )
    }

    /**
     * Shows the "no data" icon centered in the box
     */
    internal val `lambda-4`: @Composable BoxScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.no_data),
            contentDescription = "",
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
