/*
 * Draws the prediction card's warning marker as a shadowed circular backdrop followed by the
 * warning drawable tinted with the theme's warning color. Both are emitted as siblings, so the
 * caller's layout decides how they sit relative to each other.
 */
package nl.galsato.deposit_presentation.prediction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.warning
import nl.galsato.deposit_presentation.R

@Composable
fun InsightPredictionCardIcon() {
    // The padding comes before the shadow and background, so the circle is drawn inside the 24 by
    // 26 dp bounds in a 16 by 18 dp area.
    Box(
        modifier = Modifier
            .size(width = 24.dp, height = 26.dp)
            .padding(top = 4.dp, bottom = 4.dp)
            .padding(horizontal = 4.dp)
            .shadow(elevation = 6.dp, shape = CircleShape)
            .background(color = MaterialTheme.colors.background, shape = CircleShape)
    )
    // The content description is the accessibility label announced for this icon.
    Icon(
        painter = painterResource(id = R.drawable.ic_warning_24),
        contentDescription = "Meer info",
        tint = Color.warning
    )
}
