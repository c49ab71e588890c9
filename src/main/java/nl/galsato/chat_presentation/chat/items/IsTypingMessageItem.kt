/*
 * Shows a chat "is typing" indicator: a left-aligned bubble, capped at 70% of the screen width,
 * with an optional participant header above three animated dots. IsTypingMessageItem lays out the
 * row, the header and the bubble, then passes a sized, padded and coloured modifier to
 * IsTypingAnimation. IsTypingAnimation starts one endless animation per dot, each a little later
 * than the one before. On every frame it maps each dot's current value onto that dot's alpha,
 * scale and upward offset. A preview renders a sample item in light and dark themes.
 */
package nl.galsato.chat_presentation.chat.items

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import nl.galsato.chat_domain.model.ChatParticipant
import nl.galsato.chat_presentation.chat.components.ChatMessageItemHeader
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.lightGrey

@Composable
fun IsTypingMessageItem(
    modifier: Modifier = Modifier,
    participant: ChatParticipant?,
    backgroundColor: Color = Color.lightGrey,
    contentColor: Color = Color.gunMetal,
) {
    // The value is an Int in dp and comes from the current configuration, so the width cap is
    // worked out again when the configuration changes.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp

    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // For example, a 400dp-wide screen gives a 280dp maximum, and wrapContentWidth lets the
        // bubble be narrower than that.
        Column(
            modifier = Modifier
                .wrapContentWidth()
                .widthIn(
                    max = (screenWidthDp * 0.7)
                        .toFloat()
                        .dp,
                ),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            // With a null participant the header is skipped, but the typing bubble is still shown.
            participant?.let {
                ChatMessageItemHeader(
                    participant = participant
                )
            }

            // The 32dp height minus 16dp of vertical padding leaves 16dp, enough for a 6dp dot
            // raised by the default 6dp travel.
            IsTypingAnimation(
                modifier = Modifier
                    .height(32.dp)
                    .background(
                        color = backgroundColor,
                        shape = RoundedCornerShape(8.dp),
                    )
                    .padding(horizontal = 12.dp, vertical = 8.dp),
            )
        }
    }
}

@Composable
fun IsTypingAnimation(
    modifier: Modifier = Modifier,
    circleSize: Dp = 6.dp,
    circleColor: Color = Color.Companion.aqua,
    spaceBetween: Dp = 5.dp,
    travelDistance: Dp = 6.dp,
) {
    // Each dot starts at 1f, which means fully opaque, full size and fully raised.
    val circles = listOf(
        remember { Animatable(1f) },
        remember { Animatable(1f) },
        remember { Animatable(1f) },
    )

    // The effect is keyed on the remembered Animatable, which stays the same across
    // recompositions, so each loop is launched once and not restarted.
    circles.forEachIndexed { index, animatable ->
        LaunchedEffect(animatable) {
            // Start offsets of 0, 125 and 250 ms make the dots move one after another as a wave.
            delay(index * 125L)
            animatable.animateTo(
                targetValue = 0f,
                animationSpec = infiniteRepeatable(
                    keyframes {
                        // In each 1000 ms cycle the value falls from 1 to 0 by 250 ms, is back at
                        // 1 by 500 ms, and then holds at 1. Because each cycle begins and ends at
                        // 1, Restart gives no jump.
                        durationMillis = 1000
                        1f at 0 with LinearOutSlowInEasing
                        0f at 250 with LinearOutSlowInEasing
                        1f at 500 with LinearOutSlowInEasing
                        1f at 1000 with LinearOutSlowInEasing
                    },
                    repeatMode = RepeatMode.Restart
                )
            )
        }
    }
    // Reading value during composition makes this Row recompose on every animation frame.
    val circleValues = circles.map { it.value }
    // Converted to pixels because translationY inside graphicsLayer is measured in pixels.
    val distance = with(LocalDensity.current) { travelDistance.toPx() }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spaceBetween),
        verticalAlignment = Alignment.Bottom
    ) {
        circleValues.forEach { value ->
            Box(
                modifier = Modifier
                    .size(circleSize)
                    .graphicsLayer {
                        alpha = value
                        scaleX = value
                        scaleY = value
                        // Negative Y moves a dot upward, so at 1 a dot sits 6dp high and fully
                        // visible, and at 0 it is at the bottom with zero size and zero alpha.
                        translationY = -value * distance
                    }
                    .background(
                        color = circleColor,
                        shape = CircleShape
                    )
            )
        }
    }
}

@PreviewLightDark
@Composable
fun IsTypingMessageItemPreview() {
    IsTypingMessageItem(
        modifier = Modifier
            .padding(16.dp),
        participant = ChatParticipant(
            id = "",
            name = "GALSATO",
            avatar = null,
            service = "bot",
        ),
    )
}
