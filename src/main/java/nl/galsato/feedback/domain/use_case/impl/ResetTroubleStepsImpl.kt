/*
 * Resets the troubleshooting progress. It clears the sync-seen flag and the manual-check flag in
 * their repositories, then drops the stored feedback form. A later run then starts from unpassed
 * steps.
 */
package nl.galsato.feedback.domain.use_case.impl

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import nl.galsato.feedback.domain.repository.ManualCheckRepo
import nl.galsato.feedback.domain.repository.SyncStatusRepo
import nl.galsato.feedback.domain.use_case.ResetTroubleSteps
import nl.galsato.feedback.use_case.DiscardStoredFeedbackForm

@Singleton
class ResetTroubleStepsImpl @Inject constructor(
    private val syncStatusRepo: SyncStatusRepo,
    private val manualCheckRepo: ManualCheckRepo,
    private val discardStoredFeedbackForm: DiscardStoredFeedbackForm
) : ResetTroubleSteps {
    /**
     * Runs the work on the IO dispatcher. The three steps run in order, and an exception in one
     * skips the steps after it.
     */
    override suspend fun invoke(): Unit = withContext(Dispatchers.IO) {
        syncStatusRepo.setSyncInProgressWasSeen(false)
        manualCheckRepo.setManualCheckWasDone(false)
        discardStoredFeedbackForm()
    }
}
