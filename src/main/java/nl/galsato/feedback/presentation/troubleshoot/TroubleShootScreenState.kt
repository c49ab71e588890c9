/*
 * Holds what the troubleshoot screen draws: a loading flag, a first step that always exists, and
 * three later steps that stay null until set.
 */
package nl.galsato.feedback.presentation.troubleshoot

import nl.galsato.feedback.domain.TroubleStep

data class TroubleShootScreenState(
    val isLoading: Boolean = true,
    val step1: TroubleStep.AppUpdate = TroubleStep.AppUpdate(),
    val step2: TroubleStep.Synchronization? = null,
    val step3: TroubleStep.ManualCheck? = null,
    val step4: TroubleStep.StartFeedback? = null,
)
