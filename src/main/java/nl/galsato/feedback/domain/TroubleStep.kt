/*
 * Sealed variants for each troubleshooting stage. The defaults give a fresh state: no update, no
 * sync seen or running, and a manual check that is required but not done.
 */
package nl.galsato.feedback.domain

import nl.galsato.update.domain.UpdateType

sealed interface TroubleStep {

    data class AppUpdate(val updateType: UpdateType = UpdateType.None) : TroubleStep
    data class Synchronization(val userSawSyncInProgress: Boolean = false, val isBusy: Boolean = false) : TroubleStep
    data class ManualCheck(val isRequired: Boolean = true, val isDone: Boolean = false) : TroubleStep
    data object StartFeedback : TroubleStep
}
