/*
 * Renders a small pill-shaped label that shows the current step out of the total, filling a
 * localized string resource with both numbers.
 */
package nl.galsato.compose.wizard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.compose.R
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.title12

@Composable
fun StepIndicator(
    totalSteps: Int,
    currentStep: Int,
    contentColor: Color = Color.gunMetal,
    backgroundColor: Color = Color.gunMetal
) {
    // The arguments go into the resource's placeholders in this order, current step first and
    // total second, so step 2 of 5 passes 2 and then 5.
    val text = String.format(
        stringResource(id = R.string.steps_indicator_text),
        currentStep,
        totalSteps
    )

    // The background comes before the padding, so the tinted pill also covers the 8dp by 2dp
    // padding. Its colour is backgroundColor at 24% alpha.
    Text(
        text = text,
        modifier = Modifier
            .background(color = backgroundColor.copy(alpha = .24f), RoundedCornerShape(100.dp))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = contentColor,
        style = TextStyle.title12,
    )
}
