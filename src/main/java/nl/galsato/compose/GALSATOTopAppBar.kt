/*
 * Draws a flat Material top app bar whose title and optional back button share one tint, and the
 * button reports taps through onBack.
 */
package nl.galsato.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.ClanProFont

/**
 * onBack must always be passed, but it is only reachable when icon is non-null; passing null for
 * icon leaves no way to trigger it.
 */
@Composable
fun GALSATOTopAppBar(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    title: String,
    backgroundColor: Color = Color.White,
    contentTint: Color = Color.aqua,
    icon: ImageVector? = Icons.Filled.ArrowBack
) {
    // The title is clipped to one line with an ellipsis, and the 14dp end padding keeps that
    // ellipsis off the bar's edge; zero elevation draws no shadow under the bar.
    TopAppBar(
        title = {  Text(
            text = title,
            modifier = Modifier.padding(end = 14.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(color = contentTint,  fontSize = 16.sp, fontFamily = ClanProFont.medium, lineHeight = 24.sp)
        ) },
        modifier = modifier,
        // The navigation slot is always present; it stays empty when no icon is given
        navigationIcon = {
            icon?.run {
                IconButton(onClick = { onBack() }) {
                    // Inside run, this is the non-null icon, tinted with the same colour as the
                    // title text.
                    Icon(imageVector = this, contentDescription = "", tint = contentTint)
                }
            }
        },
        backgroundColor = backgroundColor,
        elevation = 0.dp
    )
}
