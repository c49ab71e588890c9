/*
 * Draws a label with a peach tab shape behind white text. The Box sizes itself to the Text, and
 * the Canvas fills that same area. It paints, in order, a thin top strip, two darkened
 * half-ellipse ears at the top corners, and a body with rounded bottom corners. The drawing is
 * measured in pixels, while the text padding is in dp.
 */
package nl.galsato.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.peach

@Composable
fun TopLabel(modifier: Modifier = Modifier, text: String) {
    Box(modifier = modifier
        .wrapContentWidth()
        .wrapContentHeight(),
        contentAlignment = Alignment.BottomCenter,
        propagateMinConstraints = true
    ) {
        // Example at width 200: the strip spans x 16 to 184, the ears span 0 to 32 and 168 to 200,
        // and the body spans 32 to 168. The -180 sweep gives the upper half of a 32 by 16 oval.
        // Darken blending can keep or lower each colour channel, never raise it.
        Canvas(modifier = Modifier.matchParentSize(), onDraw = {
            drawRect(
                color = Color.peach,
                Offset(16f, 0f),
                size = Size(size.width - 32f, 8f)
            )
            drawArc(
                color = Color.peach,
                startAngle = 0f,
                sweepAngle = -180f,
                useCenter = true,
                size = Size(32f, 16f),
                colorFilter = ColorFilter.tint(
                    Color(0x32000033),
                    BlendMode.Darken
                )
            )
            drawArc(
                color = Color.peach,
                startAngle = 0f,
                sweepAngle = -180f, useCenter = true,
                topLeft = Offset(size.width - 32f, 0f),
                size = Size(32f, 16f),
                colorFilter = ColorFilter.tint(
                    Color(0x32000033),
                    BlendMode.Darken
                )
            )
            val path = Path()
            path.addRoundRect(
                RoundRect(
                    left = 32f,
                    top = 8f,
                    right = size.width - 32f,
                    bottom = size.height,
                    bottomRightCornerRadius = CornerRadius(12f),
                    bottomLeftCornerRadius = CornerRadius(12f)
                )
            )
            drawPath(path, color = Color.peach)
        })
        // The 24.dp side padding sets how wide the Box becomes, and so how wide the shape is
        // drawn.
        Text(
            text = text,
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 2.dp, bottom = 2.dp),
            color = Color.White,
            fontSize = 14.sp,
            fontFamily = ClanProFont.medium
        )
    }
}
