package nl.galsato.compose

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

@Composable
fun GalsatoCard(
    modifier: Modifier = Modifier,
    buttonText: String,
    showButton: Boolean = true,
    buttonBrush: Brush? = null,
    buttonColor: Color = Color.sky,
    buttonContentColor: Color = Color.aqua,
    cardColor: Color = Color.White,
    cardBrush: Brush? = null,
    onButtonClicked: () -> Unit,
    onContentClicked: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    // The surface stays transparent so the Box background, clipped to the 12dp rounded shape,
    // supplies the card fill.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        color = Color.Transparent,
        elevation = 10.dp
    ) {
        // cardBrush wins over cardColor when both are set. The content area is clickable only
        // while onContentClicked is non-null, so a card without it gets no ripple or click
        // handling. The click lambda is remembered per onContentClicked, so it is rebuilt only
        // when that callback changes.
        Box(
            modifier = Modifier
                .then(
                    if (cardBrush != null) Modifier.background(cardBrush)
                    else Modifier.background(cardColor)
                ).clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    enabled = onContentClicked != null,
                    onClick = remember(onContentClicked) {
                        {
                            // The parameter is nullable, so the check is needed even though
                            // clickable is disabled when it is null.
                            if (onContentClicked != null) {
                                onContentClicked()
                            }
                        }
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                content()
                // The button always sits below the caller's content and spans the full width.
                if (showButton) {
                    ArrowButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = buttonText,
                        onClick = onButtonClicked,
                        color = buttonColor,
                        brush = buttonBrush,
                        contentColor = buttonContentColor,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun GalsatoCardPreview() {
    GalsatoCard(
        buttonText = "Button text here",
        onButtonClicked = {},
        content = {
        })
}
