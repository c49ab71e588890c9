package nl.galsato.engieplus.presentation.smart_charging.solar_installation.onboarding.navigation

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import nl.galsato.engieplus.presentation.R

/**
 * One shared instance of the icon lambda, reused on each recomposition instead of recreated.
 */
internal object ComposableSingletons {
    val `lambda-1`: @Composable (() -> Unit) = @Composable {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = "Volgende"
        )
    }
}
