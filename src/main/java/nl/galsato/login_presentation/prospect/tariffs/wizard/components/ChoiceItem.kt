/*
 * Draws a tappable card with an icon above its label and passes taps to the caller's onClick. The
 * card's width comes from the screen width.
 */
package nl.galsato.login_presentation.prospect.tariffs.wizard.components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.title14

/**
 * The opt-in is needed because the Card overload that takes onClick is marked experimental in
 * Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ChoiceItem(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    buttonLabel: String,
    onClick: () -> Unit
) {
    // Screens 512dp wide or more get a fixed 170dp card. Narrower screens get a share of their
    // width, for example (360 - 40) / 2 = 160dp. Integer division drops any half, so 361dp also
    // gives 160dp.
    val isInTabletModeRange = LocalContext.current.resources.configuration.screenWidthDp >= 512
    // Fixed width on wide screens, otherwise half of the screen width minus margins
    val width: Dp = if (isInTabletModeRange) 170.dp else ((LocalConfiguration.current.screenWidthDp - 40) / 2).dp

    // The caller's modifier comes first in the chain, so any width it already sets takes
    // precedence over the computed one.
    Card(
        onClick = onClick,
        modifier = modifier.width(width),
        shape = RoundedCornerShape(12.dp),
        elevation = 10.dp
    ) {
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // The label is also the content description, so accessibility services read the same
            // text shown beneath the icon.
            Image(painter = painterResource(id = icon), contentDescription = buttonLabel)
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = buttonLabel, color = Color.night, style = TextStyle.title14)
        }
    }
}
