/*
 * Draws a tappable feedback card: an elevated, rounded surface holds a gradient box, and inside it
 * a row places an icon tile beside a title and a larger subtitle. FeedbackCard builds the card and
 * passes every tap to the caller's onClick. FeedbackIcon supplies the tile. The preview renders
 * the card with a callback that does nothing.
 */
package nl.galsato.feedback

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.Gradients

@Composable
fun FeedbackCard(onClick: () -> Unit) {
    // The same shape goes to Surface, which clips its content to it, so the gradient and the
    // ripple inside also get the rounded corners.
    val shape = RoundedCornerShape(12.dp)
    // This padding wraps the Surface from outside, so it spaces the card from its neighbours
    // instead of shrinking the card's content.
    val modifier = Modifier
        .padding(horizontal = 16.dp)
        .padding(bottom = 32.dp)
    Surface(modifier = modifier, shape = shape, elevation = 10.dp) {
        // The whole 80dp box is the click target, not only the text. remember keeps one
        // interaction source across recompositions, so the ripple state survives redraws.
        Box(
            modifier = Modifier
                .height(80.dp)
                .background(Gradients.gradientAqua)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = onClick
                )
        ) {
            Row(
                modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The tile uses fillMaxHeight, so it takes the row's inner height: 80dp minus 8dp
                // top and 8dp bottom padding gives 64dp.
                FeedbackIcon()

                // fillMaxSize takes the remaining width and the full 64dp height, so
                // Arrangement.Center centres the two lines vertically even though the row aligns
                // its children to the top.
                Column(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title is white at 80% alpha and 14sp, so it reads as secondary to the
                    // full-white 16sp subtitle below.
                    Text(
                        text = stringResource(id = R.string.contact_feedback_title),
                        color = Color.White.copy(alpha = 0.8f),
                        style = TextStyle(
                            fontFamily = ClanProFont.medium,
                            fontWeight = FontWeight.Medium,
                            fontSize = 14.sp
                        )
                    )
                    Text(
                        text = stringResource(id = R.string.contact_feedback_subtitle),
                        modifier = Modifier.padding(top = 4.dp),
                        color = Color.White,
                        style = TextStyle(
                            fontFamily = ClanProFont.medium,
                            fontWeight = FontWeight.Medium,
                            fontSize = 16.sp
                        )
                    )
                }
            }
        }
    }
}

@Composable
private fun FeedbackIcon() {
    // The 16% white fill over the gradient makes a faint rounded tile. Its width is fixed at 40dp,
    // while its height comes from the parent row.
    val modifier = Modifier
        .background(
            color = Color.White.copy(alpha = 0.16f),
            shape = RoundedCornerShape(4.dp)
        )
        .width(40.dp)
        .fillMaxHeight()
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // A null contentDescription marks the icon as decorative for accessibility services. The
        // tint draws it in white whatever the drawable's own colours are.
        Image(
            painter = painterResource(id = R.drawable.ic_feedback),
            contentDescription = null,
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewFeedbackCard() {
    FeedbackCard {

    }
}
