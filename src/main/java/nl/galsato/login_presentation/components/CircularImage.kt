/*
 * Draws one drawable centred in a 160dp circle filled with a brush, optionally adding a second
 * drawable at the top-end corner; a preview renders it with sample icons.
 */
package nl.galsato.login_presentation.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.galsato.login_presentation.R

@Composable
fun CircularIcon(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int,
    circularBrush: Brush = Brush.verticalGradient(
        listOf(
            Color.White.copy(alpha = 0f),
            Color.White.copy(alpha = 0.32f)
        )
    ),
    topPadding : Dp = 0.dp,
    @DrawableRes topIconId : Int? = null
) {
    Box(
        modifier = modifier
            .size(160.dp)
            .background(brush = circularBrush, shape = CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Image(
            modifier = Modifier.padding(top = topPadding),
            painter = painterResource(iconId),
            contentDescription = null
        )
        // Optional badge icon in the top-right corner
        topIconId?.let {
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier.align(Alignment.TopEnd)
            )
        }
    }
}

@Preview
@Composable
fun CircularIconPreview() {
    CircularIcon(iconId = R.drawable.ic_account, topIconId = R.drawable.ic_checkmark_3d)
}
