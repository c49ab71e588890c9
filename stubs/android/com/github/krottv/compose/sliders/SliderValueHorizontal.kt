// Stand-in for the compose-sliders library (com.github.krottv.compose.sliders), which no registry
// serves: a horizontal slider with slot-drawn track and thumb, only the members the app calls.
package com.github.krottv.compose.sliders

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

@Composable
fun SliderValueHorizontal(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    thumbSizeInDp: DpSize = DpSize(20.dp, 20.dp),
    thumbHeightMax: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    track: @Composable (Modifier, Float, MutableInteractionSource, List<Float>, Boolean) -> Unit =
        { m, f, i, t, e -> DefaultTrack(m, f, i, t, e) },
    thumb: @Composable (Modifier, Dp, MutableInteractionSource, Boolean, DpSize) -> Unit =
        { m, o, i, e, s -> DefaultThumb(m, o, i, e, s) },
) {
    val onChange = rememberUpdatedState(onValueChange)
    val span = valueRange.endInclusive - valueRange.start
    val fraction = if (span == 0f) 0f else ((value - valueRange.start) / span).coerceIn(0f, 1f)
    BoxWithConstraints(
        modifier = modifier.fillMaxWidth().height(thumbSizeInDp.height),
        contentAlignment = Alignment.CenterStart,
    ) {
        val density = LocalDensity.current
        val thumbWidthPx = with(density) { thumbSizeInDp.width.toPx() }
        val widthPx = with(density) { maxWidth.toPx() }
        val usablePx = (widthPx - thumbWidthPx).coerceAtLeast(1f)
        fun valueAt(x: Float): Float =
            valueRange.start + ((x - thumbWidthPx / 2) / usablePx).coerceIn(0f, 1f) * span
        val gestures = if (!enabled) Modifier else Modifier
            .pointerInput(valueRange, usablePx) {
                detectTapGestures { onChange.value(valueAt(it.x)) }
            }
            .pointerInput(valueRange, usablePx) {
                detectHorizontalDragGestures { change, _ -> onChange.value(valueAt(change.position.x)) }
            }
        Box(modifier = gestures.fillMaxWidth().height(thumbSizeInDp.height), contentAlignment = Alignment.CenterStart) {
            track(
                Modifier.fillMaxWidth().height(if (thumbHeightMax) thumbSizeInDp.height else 4.dp),
                fraction,
                interactionSource,
                emptyList(),
                enabled,
            )
            val offset = with(density) { (usablePx * fraction).toDp() }
            thumb(Modifier.offset(x = offset), offset, interactionSource, enabled, thumbSizeInDp)
        }
    }
}

/** A rounded bar, filled up to [fraction]. */
@Composable
fun DefaultTrack(
    modifier: Modifier,
    fraction: Float,
    interactionSource: MutableInteractionSource,
    tickFractions: List<Float>,
    enabled: Boolean,
) {
    Box(modifier = modifier.background(Color.White.copy(alpha = 0.32f), RoundedCornerShape(2.dp))) {
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction)
                .height(4.dp)
                .background(if (enabled) Color.White else Color.Gray, RoundedCornerShape(2.dp))
        )
    }
}

/** A round thumb of [thumbSize]. */
@Composable
fun DefaultThumb(
    modifier: Modifier,
    offset: Dp,
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    thumbSize: DpSize,
) {
    Box(
        modifier = modifier
            .size(thumbSize)
            .background(if (enabled) Color.White else Color.Gray, CircleShape)
    )
}
