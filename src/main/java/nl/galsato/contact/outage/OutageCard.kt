/*
 * Draws an elevated, rounded card that shows a warning icon on a tinted strip next to a message in
 * the danger color, and a preview renders it with sample text. The `text` argument goes straight
 * into the `Text`, and `onClick` drives the `clickable` modifier on the inner `Box`. When
 * `onClick` is null, the card neither reacts to taps nor shows a ripple.
 */
package nl.galsato.contact.outage

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.R
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.snow

/**
 * With the defaults, the card shows an empty message row and cannot be tapped.
 */
@Composable
fun OutageCard(text: String = "", onClick: (() -> Unit)? = null) {
    Surface(
        modifier = Modifier
            .wrapContentHeight()
            .padding(8.dp),
        shape = RoundedCornerShape(12.dp),
        elevation = 10.dp
    ) {
        // The background and click area sit inside the `Surface`, so the snow fill and the ripple
        // follow its 12dp rounded corners.
        Box(
            modifier = Modifier
                .background(Color.snow)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    enabled = onClick != null
                ) {
                    // The safe call is needed because the parameter type is nullable; `enabled`
                    // already stops this lambda from running when `onClick` is null.
                    onClick?.invoke()
                }
        ) {
            Row(modifier = Modifier.padding(8.dp)) {
                // Padding is applied outside the fixed width, so the tinted strip is 10 + 20 + 10
                // = 40dp wide with a 20dp icon slot, and `heightIn` keeps the strip at least 64dp
                // tall.
                Image(
                    painterResource(id = R.drawable.ic_warning_blood_orange),
                    contentDescription = "Let op!",
                    modifier = Modifier
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(
                                    colorResource(R.color.gradient_red_dark),
                                    colorResource(R.color.gradient_red_light)
                                )
                            ),
                            shape = RoundedCornerShape(4.dp),
                            alpha = 0.12f
                        )
                        .padding(horizontal = 10.dp)
                        .heightIn(min = 64.dp)
                        .width(20.dp)
                        .align(Alignment.CenterVertically)
                )
                // The text is centered vertically against the icon strip, with a 12dp gap between
                // them.
                Text(
                    text = text,
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .wrapContentHeight()
                        .align(Alignment.CenterVertically),
                    color = colorResource(R.color.danger),
                    fontFamily = ClanProFont.medium,
                    lineHeight = 24.sp
                )
            }
        }
    }
}

@Preview
@Composable
fun Preview() {
    // No `onClick` is passed, so the preview shows the card in its non-clickable state.
    OutageCard(text = "Klantenservice tijdelijk niet beschikbaar")
}
