/*
 * Draws a rounded, shadowed card that lays out caller content in a column, optionally followed by
 * a full-width ArrowButton labelled with the title. The Surface supplies shape, elevation and
 * border. The inner Box paints the background and takes card clicks, and the Column stacks the
 * content above the button. The preview renders the card with mostly default styling.
 */
package nl.galsato.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.sky

/**
 * The title is used only as the button label, so it has no effect when showButton is false. The
 * default onButtonClick reads the onClick passed to the same call.
 */
@Composable
fun GalsatoCard(
    modifier: Modifier = Modifier,
    title: String,
    showButton: Boolean = true,
    buttonBrush: Brush? = null,
    buttonColor: Color = Color.sky,
    contentColor: Color = Color.aqua,
    backgroundColor: Color = Color.White,
    backgroundBrush: Brush? = null,
    borderColor: Color = Color.Transparent,
    onClick: (() -> Unit)? = null,
    onButtonClick: () -> Unit = { onClick?.invoke() },
    content: @Composable ColumnScope.() -> Unit
) {
    // The Surface colour is transparent, so only the Box background shows, clipped to the 12dp
    // corners. The default transparent border still takes up its 1dp stroke.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        color = Color.Transparent,
        elevation = 10.dp,
        border = BorderStroke(1.dp, borderColor)
    ) {
        // backgroundBrush wins over backgroundColor when both are set. The content area is
        // clickable only while onClick is non-null, so a card without it gets no ripple or click
        // handling. The click lambda is remembered per onClick, so it is rebuilt only when that
        // callback changes. The button calls onClick too unless onButtonClick is given.
        Box(
            modifier = Modifier
                .then(
                    if (backgroundBrush != null) Modifier.background(backgroundBrush)
                    else Modifier.background(backgroundColor)
                ).clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    enabled = onClick != null,
                    onClick = remember(onClick) {
                        {
                            // Clickable needs a non-null lambda even while disabled, so this
                            // wrapper checks onClick before calling it.
                            if (onClick != null) {
                                onClick()
                            }
                        }
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            // If the card is sized larger than the column, the Box centres the column inside it.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                content()
                if (showButton) {
                    // fillMaxWidth stretches the button to the column's width, which is set by the
                    // widest content.
                    ArrowButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = title,
                        onClick = onButtonClick,
                        color = buttonColor,
                        brush = buttonBrush,
                        contentColor = contentColor,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun GalsatoCardPreview() {
    // onClick is left null here, so the card body is not clickable and only the button reacts.
    GalsatoCard(
        title = "Button text here",
        onButtonClick = {},
        content = {
        })
}
