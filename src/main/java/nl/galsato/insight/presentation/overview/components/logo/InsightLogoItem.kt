package nl.galsato.insight.presentation.overview.components.logo

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import nl.galsato.R

/** The brand logo at the top of the insight screen. */
@Composable
fun InsightLogoItem(modifier: Modifier = Modifier) {
    Image(
        modifier = modifier,
        painter = painterResource(R.drawable.galsato_small),
        contentDescription = null,
    )
}
