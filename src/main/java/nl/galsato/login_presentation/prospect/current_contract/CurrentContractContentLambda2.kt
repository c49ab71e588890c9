/*
 * Holds a composable that draws the calendar drawable as a Material icon, tinted with the theme's
 * ash colour and carrying a fixed Dutch content description.
 */
package nl.galsato.login_presentation.prospect.current_contract

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import nl.galsato.compose.ui.theme.ash
import nl.galsato.login_presentation.R

internal val CurrentContractContentLambda2 = @Composable {
    Icon(
        painter = painterResource(id = R.drawable.ic_calendar),
        contentDescription = "Einddatum contract",
        tint = Color.ash,
    )
}
