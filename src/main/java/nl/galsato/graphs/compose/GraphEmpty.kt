/*
 * Shows an empty-state panel for a graph area: faint horizontal lines fill the available height,
 * with an optional round icon and centred title, body and sub-text drawn over them. EmptyGraph
 * reads its constraints through BoxWithConstraints and passes maxHeight to Background so the lines
 * stop at the bottom edge. The same height decides whether the icon fits. The text column is one
 * click target, enabled only when a listener is given. Line paints each stripe, while EmptyImage
 * and EmptyText are public and can be used on their own.
 */
package nl.galsato.graphs.compose

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.R
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.snow12

/**
 * Preview's backgroundColor takes a Long ARGB value, so this is a Long literal used as the
 * night-mode preview's background.
 */
private const val backgroundColor = 0xFFF07F00

/**
 * Four previews render the default texts: plain, night mode with a background, a Nexus 5, and a
 * 320x240dp screen that is below the 400dp icon threshold.
 */
@Preview
@Preview(
        uiMode = Configuration.UI_MODE_NIGHT_YES,
        backgroundColor = backgroundColor,
        showBackground = true
)
@Preview(device = Devices.NEXUS_5)
@Preview(
        device = "spec:width=320dp,height=240dp,dpi=320",
        name = "Low height"
)
@Composable
fun PreviewLowHeight() {
    EmptyGraph()
}

/**
 * The defaults are sample texts and icon for previews. With a null onClickListener the clickable
 * is disabled and the empty lambda is never called, so no ripple shows.
 */
@Composable
fun EmptyGraph(
        title: String = "Slimme meter heeft storing",
        text: String = "We kunnen op dit moment helaas geen inzicht geven vanwege een storing in de " +
                "slimme meter. De netbeheerder is op de hoogte.",
        subText: String = "Gas • Netbeheerder: Enexis Stroom\nStroom • Netbeheerder: Enexis Stroom",
        @DrawableRes icon: Int = R.drawable.ic_no_graphs,
        onClickListener: (() -> Unit)? = null,
) {
    // Background's lines and the Column are both children of this box, stacked from its top-start,
    // so the text is drawn over the lines.
    BoxWithConstraints {
        Background(height = maxHeight)

        Column(
                modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(),
                                enabled = onClickListener != null,
                                onClick = onClickListener ?: {}
                        ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // This is qualified with the outer scope because ColumnScope has no maxHeight. At
            // 240dp the icon is left out and the title starts 16dp from the top; at 640dp the icon
            // shows 24dp down.
            if (this@BoxWithConstraints.maxHeight >= 400.dp) {
                EmptyImage(modifier = Modifier.padding(top = 24.dp), icon = icon)
            }
            EmptyText(modifier = Modifier.padding(top = 16.dp), title = title, text = text, subText = subText)
        }
    }
}

// Faint horizontal lines, the first at 54dp and then every 70dp, up to the given height.
@Composable
private fun Background(height: Dp) {
    // With height 200dp, lines are placed at 54, 124 and 194dp; 264dp is not below 200dp, so the
    // loop stops. At 54dp or less no line is drawn. Each Line is a separate box child offset only
    // by its own top padding.
    var top = 54.dp
    while (top < height) {
        Line(Modifier.padding(top = top))
        top += 70.dp
    }
}

@Composable
private fun Line(modifier: Modifier = Modifier) {

    // The caller's padding comes before height, so the 1dp stroke sits below that padding. alpha
    // 0.2 fades the whole line.
    Canvas(modifier = modifier
            .fillMaxWidth()
            .height(1.dp)
            .alpha(0.2f)
    ) {
        // The gradient runs white, transparent, white across the full width, so each line fades
        // out towards the middle.
        drawLine(
                brush = Brush.horizontalGradient(
                        listOf(
                                Color(0xffffffff),
                                Color(0x00ffffff),
                                Color(0xffffffff),
                        ),
                ),
                start = Offset(0f, 0f),
                end = Offset(size.width, 0f)
        )
    }
}

@Composable
fun EmptyImage(modifier: Modifier = Modifier,
               @DrawableRes icon: Int
) {
    // The 96dp size includes the 24dp inner padding, so the snow-tinted icon gets 48dp inside a
    // 96dp snow12 circle.
    Image(
            painter = painterResource(icon),
            contentDescription = stringResource(R.string.content_desc_no_data),
            modifier = modifier.size(96.dp)
                    .background(Color.snow12, shape = CircleShape)
                    .padding(24.dp),
            colorFilter = ColorFilter.tint(Color.snow)
    )
}

@Composable
fun EmptyText(modifier: Modifier = Modifier,
              title: String,
              text: String,
              subText: String) {
    // Title, text and sub-text are stacked with 8dp and 24dp gaps, each inset 20dp from the sides.
    // A \n in subText gives separate centred lines, as in the default.
    Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
                text = title,
                color = Color.snow,
                fontSize = 24.sp,
                modifier = Modifier
                        .padding(horizontal = 20.dp),
                textAlign = TextAlign.Center,
                fontFamily = ClanProFont.medium,
                lineHeight = 30.sp)
        Text(
                modifier = Modifier
                        .padding(top = 8.dp)
                        .padding(horizontal = 20.dp),
                text = text,
                color = Color.snow,
                textAlign = TextAlign.Center,
                fontSize = 16.sp,
                fontFamily = ClanProFont.news,
                lineHeight = 24.sp)
        Text(
                modifier = Modifier
                        .padding(top = 24.dp)
                        .padding(horizontal = 20.dp),
                text = subText,
                color = Color.snow,
                textAlign = TextAlign.Center,
                fontSize = 16.sp,
                fontFamily = ClanProFont.news,
                lineHeight = 24.sp
        )
    }
}
