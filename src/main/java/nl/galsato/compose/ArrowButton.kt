/*
 * Draws a clickable button whose outline comes from ArrowButtonShape, sized by an arrow of 28 by 8
 * dp, with a text label and a tinted right-arrow icon. The Button itself is transparent and
 * unpadded, so the inner Box paints the whole fill, either a gradient brush or a solid color, and
 * the button's shape clips it. When disabled, the text and arrow are drawn at half the alpha of
 * contentColor. The three previews show the default, disabled and gradient variants.
 */
package nl.galsato.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.compose.R
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.sky

@Composable
fun ArrowButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    color: Color = Color.sky,
    brush: Brush? = null,
    contentColor: Color = Color.aqua,
    enabled: Boolean = true,
) {
    // Size works in pixels, so both dimensions are converted with the current density; at density
    // 2.0 this gives 56 by 16 px.
    val arrowWidth = with(LocalDensity.current) { 28.dp.toPx() }
    val arrowHeight = with(LocalDensity.current) { 8.dp.toPx() }

    // Zero elevation for every state and transparent background colors keep the Button from
    // drawing any fill or shadow of its own, leaving the visuals to the Box and the shape.
    Button(
        onClick = onClick,
        modifier = modifier.heightIn(min = 56.dp),
        enabled = enabled,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
        shape = ArrowButtonShape(Size(arrowWidth, arrowHeight)),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            disabledBackgroundColor = Color.Transparent,
        ),
        contentPadding = PaddingValues(0.dp),
    ) {
        // Background
        Box(
            modifier = if (brush != null) {
                // When a brush is passed it wins and the color parameter is ignored, even if both
                // are set.
                Modifier.background(brush = brush)
            } else {
                // Without a brush the default sky color fills the shape.
                Modifier.background(color = color)
            },
            contentAlignment = Alignment.Center,
        ) {
            // Text + Arrow
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 20.dp,
                        end = 12.dp,
                        bottom = 12.dp,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f makes the text take all the width the arrow leaves free, so the arrow
                // stays at the end of the row and long labels wrap instead of pushing it out.
                Text(
                    modifier = Modifier.weight(1f),
                    text = text,
                    style = TextStyle(
                        fontFamily = ClanProFont.medium,
                        fontSize = 15.sp,
                        lineHeight = 20.sp,
                    ),
                    color = if (enabled) {
                        // The color is set explicitly here, so the Button's own content color
                        // defaults do not apply to the label.
                        contentColor
                    } else {
                        // Disabled labels keep the same hue at half opacity, for example aqua at
                        // alpha 0.5.
                        contentColor.copy(alpha = 0.5f)
                    },
                )

                // Right arrow
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        if (enabled) {
                            // The arrow tint uses the same rule as the text so the two always
                            // match in both states.
                            contentColor
                        } else {
                            contentColor.copy(alpha = 0.5f)
                        }
                    ),
                )
            }
        }
    }
}

@Preview
@Composable
fun ArrowButtonPreview() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Uses the default sky background and aqua content.
        ArrowButton(text = "Click me!", onClick = { })
    }
}

@Preview
@Composable
fun ArrowButtonDisabledPreview() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Shows the half-alpha content used when enabled is false.
        ArrowButton(text = "Click me!", onClick = { }, enabled = false)
    }
}

@Preview
@Composable
fun ArrowButtonBrushPreview() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The horizontal gradient replaces the default sky fill, and white content is set to
        // contrast with it.
        ArrowButton(
            text = "Click me!",
            onClick = { },
            brush = Brush.horizontalGradient(
                listOf(
                    Color(0xFF71C496),
                    Color(0xFF0A8479),
                )
            ),
            contentColor = Color.White,
        )
    }
}
