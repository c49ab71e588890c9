/*
 * Draws a compact pill-shaped Material button with a text label followed by a trailing icon.
 * Colors, label, icon and elevation all have defaults, so callers only need to supply a click
 * handler. A preview renders it with those defaults.
 */
package nl.galsato.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.buttonDefault
import nl.galsato.compose.ui.theme.snow

/**
 * The icon default calls painterResource, so it is resolved during composition.
 */
@Composable
fun GALSATOSmallButton(
    modifier: Modifier = Modifier,
    onClickListener: () -> Unit,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = Color.aqua,
        contentColor = Color.snow
    ),
    text: String = "Begrepen",
    iconPainter: Painter = painterResource(id = R.drawable.ic_checkmark),
    elevation: ButtonElevation = ButtonDefaults.elevation()
) {

    // The 50 is a percentage of the shorter side, so both ends become full half-circles, giving a
    // pill shape.
    val shape = RoundedCornerShape(50)
    // The 4dp vertical padding keeps the button low; horizontal padding is 16dp before the text
    // and 14dp after the icon.
    val contentPadding = PaddingValues(start = 16.dp, top = 4.dp, end = 14.dp, bottom = 4.dp)

    Button(
        onClick = onClickListener,
        modifier = modifier,
        elevation = elevation,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding
    ) {
        // The row centers the text and the 24dp icon vertically, since their heights differ.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                style = TextStyle.buttonDefault
            )
            // The 8dp start padding spaces the icon from the text, and the size is fixed at 24dp.
            Icon(
                painter = iconPainter,
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(24.dp)
            )
        }
    }
}

@Preview
@Composable
fun SmallButtonPreview() {
    // Passes a no-op handler so every other parameter uses its default.
    GALSATOSmallButton(onClickListener = {})
}
