/*
 * Shows the troubleshoot content in the IDE preview with a fixed, loaded state, while every action
 * goes to an empty callback.
 */
package nl.galsato.feedback.presentation.troubleshoot

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import nl.galsato.feedback.domain.TroubleStep

@Composable
@Preview
private fun TroubleShootScreenPreview() {
    // step1 is left at its default AppUpdate().
    TroubleShootScreenContent(
        state = TroubleShootScreenState(
            isLoading = false,
            step2 = TroubleStep.Synchronization(),
            step3 = TroubleStep.ManualCheck(),
            step4 = TroubleStep.StartFeedback
        ),
        actionCallback = {}
    )
}
