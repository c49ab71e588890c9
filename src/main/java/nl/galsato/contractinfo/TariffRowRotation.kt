/*
 * Turns a dropdown arrow to match the description's visibility: 180 degrees when shown and 0 when
 * hidden, over 300 ms at constant speed. It suspends until the animation finishes or is cancelled.
 */
package nl.galsato.contractinfo

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

private suspend fun animateTariffDropDown(
    dropDownRotation: Animatable<Float, AnimationVector1D>,
    showDescription: MutableState<Boolean>
) {
    dropDownRotation.animateTo(
        targetValue = if (showDescription.value) 180f else 0f,
        animationSpec = tween(durationMillis = 300, easing = LinearEasing)
    )
}
