/*
 * Holds reusable composable lambdas for the calculator slider and a question-mark icon. The track
 * and thumb lambdas each take five parameters but use only the modifier and, for the thumb, the
 * interaction source. The thumb watches that source through ListenOnPressed and keeps the pressed
 * flag in remembered state. It springs its scale between 1 and 1.1 from that flag. The thumb's
 * circular surface draws the drag-handle lambda as its content, so that lambda must stay a
 * parameterless composable.
 */
package nl.galsato.ev.calculator

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.github.krottv.compose.sliders.ListenOnPressed
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.snow
import nl.galsato.ev.R

/**
 * Each value is a composable lambda stored once as a property, so every caller reuses the same
 * instance rather than building a new lambda on each composition.
 */
object ComposableSingletonsEvSavingsCalculator {

    /**
     * Slider track for the calculator: a thin, semi-transparent line.
     */
    internal val lambda1: @Composable (Modifier, Float, MutableInteractionSource, List<Float>, Boolean) -> Unit =
        { modifier, _, _, _, _ ->
            Spacer(
                modifier = Modifier
                    .background(Color.snow.copy(alpha = 0.56f))
                    .height(2.dp)
                    .then(modifier)
            )
        }

    /**
     * Drag handle drawn inside the thumb; the 12 dp padding sets how far the round surface extends
     * past the image, and the ash tint replaces the drawable's own colours.
     */
    internal val lambda2: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_dragger),
            contentDescription = null,
            modifier = Modifier.padding(12.dp),
            colorFilter = ColorFilter.tint(Color.ash)
        )
    }

    /**
     * Slider thumb: a round surface holding the drag handle that grows slightly while pressed.
     */
    internal val lambda3: @Composable (Modifier, Dp, MutableInteractionSource, Boolean, DpSize) -> Unit =
        { modifier, _, interactionSource, _, _ ->
            var isPressed by remember { mutableStateOf(false) }
            ListenOnPressed(interactionSource) { isPressed = it }
            val scale: Float by animateFloatAsState(
                targetValue = if (isPressed) 1.1F else 1F,
                animationSpec = SpringSpec(dampingRatio = 0.3F)
            )
            Surface(
                modifier = modifier.scale(scale),
                shape = CircleShape,
                elevation = 6.dp,
                content = lambda2
            )
        }

    /**
     * Question-mark icon tinted snow, with no content description of its own.
     */
    internal val lambda4: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_question_mark),
            contentDescription = null,
            tint = Color.snow
        )
    }
}
