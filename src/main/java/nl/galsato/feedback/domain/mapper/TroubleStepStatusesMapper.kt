/*
 * Turns trouble-step data into screen state where each step is shown only once every step before
 * it is cleared.
 */
package nl.galsato.feedback.domain.mapper

import nl.galsato.feedback.domain.TroubleStep
import nl.galsato.feedback.domain.TroubleSteps
import nl.galsato.feedback.presentation.troubleshoot.TroubleShootScreenState
import nl.galsato.update.domain.UpdateType

/**
 * Example: with an update pending, only appUpdate is set; with sync still busy, sync shows and
 * later steps stay null.
 */
fun TroubleSteps.toTroubleShootScreenState() = TroubleShootScreenState(
    false,
    appUpdate,
    if (appUpdate.updateType == UpdateType.None) synchronization else null,
    if (appUpdate.updateType == UpdateType.None && synchronization.userSawSyncInProgress && !synchronization.isBusy) manualCheck else null,
    if (appUpdate.updateType == UpdateType.None && synchronization.userSawSyncInProgress && !synchronization.isBusy && (manualCheck.isDone || !manualCheck.isRequired)) TroubleStep.StartFeedback else null
)
