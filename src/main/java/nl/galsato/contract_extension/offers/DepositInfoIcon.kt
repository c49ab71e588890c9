/*
 * Shows the ic_question_24 drawable as a Compose icon, tinted with the theme's ash colour.
 */
package nl.galsato.contract_extension.offers

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import nl.galsato.compose.ui.theme.ash
import nl.galsato.contract_extension.R

@Composable
fun DepositInfoIcon() {
    // The deposit info title string serves as the content description, so screen readers have text
    // to announce for this image-only icon.
    Icon(
        painter = painterResource(R.drawable.ic_question_24),
        contentDescription = stringResource(R.string.deposit_info_title),
        tint = Color.ash
    )
}
