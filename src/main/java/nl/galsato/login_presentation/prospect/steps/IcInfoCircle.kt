package nl.galsato.login_presentation.prospect.steps

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.login_presentation.R

/**
 * The info icon in the corner of a registration step.
 */
@Composable
fun IcInfoCircle() {
    Icon(
        painter = painterResource(R.drawable.ic_info_vector),
        contentDescription = "Informatie",
        tint = Color.aqua
    )
}
