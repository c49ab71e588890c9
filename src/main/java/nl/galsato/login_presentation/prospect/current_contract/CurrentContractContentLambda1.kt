/*
 * Holds a composable that draws the drop-down arrow drawable as a Material icon, tinted with the
 * theme's gunMetal colour and given a fixed Dutch content description.
 */
package nl.galsato.login_presentation.prospect.current_contract

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.login_presentation.R

internal val CurrentContractContentLambda1 = @Composable {
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_drop_down_white_24dp),
        contentDescription = "Huidige leverancier",
        tint = Color.gunMetal,
    )
}
