/*
 * Shows a dimmed full-screen overlay that places its content just above a focus rectangle and
 * calls onDismiss when a tap lands outside that content. The measure policy places each child and
 * writes the placed bounds into a remembered state. The tap detector reads that state on each tap,
 * so the hit area follows the latest layout pass. The overload that takes layout coordinates
 * converts them to root bounds and passes them on.
 */
package nl.galsato.compose.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

/**
 * Converts the anchor's coordinates to its bounds in the root and passes them to the rect
 * overload.
 */
@Composable
fun ToolTip(
    layoutCoordinates: LayoutCoordinates,
    onDismiss: () -> Unit,
    align: Alignment.Horizontal = Alignment.CenterHorizontally,
    content: @Composable () -> Unit
) {
    ToolTip(layoutCoordinates.boundsInRoot(), onDismiss, align, content)
}

@Composable
fun ToolTip(
    focusRect: Rect,
    onDismiss: () -> Unit,
    align: Alignment.Horizontal = Alignment.CenterHorizontally,
    content: @Composable () -> Unit
) {
    // Holds Rect.Zero until the first placement writes the content bounds. It is remembered so it
    // survives recomposition and stays the same object the tap lambda captures.
    val contentRect: MutableState<Rect> = remember { mutableStateOf(Rect.Zero) }

    val modifier = Modifier
        .fillMaxSize()
        .background(color = Color(0x66000000))

    // Dismiss when a tap lands outside the tooltip content
    val detectTapOutside =
        remember<suspend PointerInputScope.() -> Unit>(contentRect, onDismiss) {
            {
                detectTapGestures(onTap = { offset: Offset ->
                    if (!contentRect.value.contains(offset)) {
                        onDismiss()
                    }
                })
            }
        }

    // The remembered lambda serves as the key, so gesture detection restarts only when contentRect
    // or onDismiss changes.
    val modifierWithGestureDetect: Modifier = modifier.pointerInput(detectTapOutside, detectTapOutside)

    val measurePolicy = object : MeasurePolicy {
        override fun MeasureScope.measure(
            measurables: List<Measurable>,
            constraints: Constraints
        ): MeasureResult {
            // Children may take any size up to the overlay's bounds, while the layout itself
            // always reports the full maximum size.
            val contentConstraints = Constraints(
                minWidth = 0, maxWidth = constraints.maxWidth, minHeight = 0,
                maxHeight = constraints.maxHeight
            )
            return layout(width = constraints.maxWidth, height = constraints.maxHeight) {
                var maxContentWidth = 0
                var maxContentHeight = 0
                var contentLeft = 0
                measurables.forEach { measurable ->
                    val placeable = measurable.measure(contentConstraints)
                    // For Alignment.End the space ends at the focus rect's right edge, so right
                    // 600 and width 200 give x 400 in left-to-right layout. Any other alignment
                    // uses the full width, where centering 200 in 1080 gives x 440.
                    val parentWidth = if (align == Alignment.End) {
                        // End alignment ends at the right edge of the focus rect
                        focusRect.right.toInt()
                        // TODO support RTL
                    } else {
                        constraints.maxWidth
                    }
                    val x =
                        align.align(size = placeable.width, space = parentWidth, layoutDirection = layoutDirection)
                    // The content's bottom edge sits on the focus rect's top, so top 500 and
                    // height 40 give y 460.
                    val y = focusRect.top.toInt() - placeable.height
                    maxContentWidth = max(maxContentWidth, placeable.width)
                    maxContentHeight = max(maxContentHeight, placeable.height)
                    // With several children, the recorded left comes from the last one placed,
                    // while width and height are maxima over all children.
                    contentLeft = x
                    placeable.place(x, y)
                }
                // The tap detector reads this rect as the tooltip's hit area. It starts at the
                // content's placed x and ends at the focus rect's top. For example, x 150, top 500
                // and content 100×40 give Rect(150, 460, 250, 500).
                contentRect.value = Rect(contentLeft.toFloat(),focusRect.top-maxContentHeight,
                    (contentLeft+maxContentWidth).toFloat(),focusRect.top-maxContentHeight+maxContentHeight)

            }
        }
    }
    Layout(content = content, modifier = modifierWithGestureDetect, measurePolicy = measurePolicy)
}
