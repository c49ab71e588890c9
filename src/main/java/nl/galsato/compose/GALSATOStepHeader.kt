/*
 * Builds a wizard step header on top of GALSATOScreenHeader by handing it a custom top bar, plus a
 * preview. The top bar can show two optional parts: a step indicator when currentStep is set, and
 * a clickable "Annuleer" label when onCancelClicked is set. The title and back callback go
 * straight through to the screen header.
 */
package nl.galsato.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.compose.tools.defaultMaxWidth
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.bodySmallThin
import nl.galsato.compose.wizard.StepIndicator

/**
 * GALSATO step header
 */
@Composable
fun GALSATOStepHeader(
    modifier: Modifier = Modifier,
    stepTitle: String,
    currentStep: Int?,
    totalSteps: Int = 5,
    onBackClicked: (() -> Unit)?,
    onCancelClicked: (() -> Unit)?,
    contentColor: Color = MaterialTheme.colors.primary,
    backgroundColor: Color = MaterialTheme.colors.onPrimary.copy(alpha = 0.24f),
) {
    // The top bar fills the available width, capped by defaultMaxWidth, and hosts both optional
    // children.
    GALSATOScreenHeader(
        modifier = modifier,
        topBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMaxWidth()
            ) {
                if (currentStep != null) {
                    // The 80dp end padding widens the centred box, so the indicator's centre sits
                    // 40dp left of the bar's centre. This keeps it clear of the cancel label at
                    // the end.
                    Box(modifier = Modifier
                        .padding(end = 80.dp)
                        .align(Alignment.Center)) {
                        StepIndicator(
                            totalSteps = totalSteps,
                            currentStep = currentStep,
                            contentColor = contentColor,
                            backgroundColor = backgroundColor
                        )
                    }
                }

                // The label ignores contentColor and always uses the theme's primary colour.
                // Padding is applied before clickable, so the 12dp end gap is not part of the tap
                // target.
                if (onCancelClicked != null) {
                    Box(modifier = Modifier
                        .padding(end = 12.dp)
                        .align(Alignment.CenterEnd)
                        .clickable { onCancelClicked() }) {
                        Text(
                            text = "Annuleer",
                            color = MaterialTheme.colors.primary,
                            style = TextStyle.bodySmallThin
                        )
                    }
                }
            }
        },

        onBackClicked = onBackClicked,
        title = stepTitle,
    )
}

@Composable
@Preview
fun GALSATOStepHeaderPreview() {
    // GALSATOTheme is needed so the MaterialTheme colour defaults resolve. The no-op callbacks
    // make both the back action and the cancel label appear.
    GALSATOTheme {
        GALSATOStepHeader(
            stepTitle = "Step 1",
            currentStep = 1,
            totalSteps = 3,
            onBackClicked = {},
            onCancelClicked = {},
        )
    }
}
