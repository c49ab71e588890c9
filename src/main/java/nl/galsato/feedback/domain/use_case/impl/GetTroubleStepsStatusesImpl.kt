/*
 * Builds a live status view of the three troubleshooting steps: app update, synchronization and
 * manual check. It merges the update-info flow with the sync and manual-check repository flows
 * into a single TroubleSteps value. The sync step gets both the seen flag and the busy flag.
 */
package nl.galsato.feedback.domain.use_case.impl

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import nl.galsato.feedback.domain.TroubleStep
import nl.galsato.feedback.domain.TroubleSteps
import nl.galsato.feedback.domain.repository.ManualCheckRepo
import nl.galsato.feedback.domain.repository.SyncStatusRepo
import nl.galsato.feedback.domain.use_case.GetTroubleStepsStatuses
import nl.galsato.update.domain.use_case.GetUpdateInfo

@Singleton
class GetTroubleStepsStatusesImpl @Inject constructor(
    private val getUpdateInfo: GetUpdateInfo,
    private val syncStatusRepo: SyncStatusRepo,
    private val manualCheckRepo: ManualCheckRepo,
) : GetTroubleStepsStatuses {

    override fun invoke(): Flow<TroubleSteps> {
        // combine waits until all four sources have emitted once, then rebuilds TroubleSteps
        // whenever any source changes. The manual-check step always receives a constant true as
        // its first argument, whatever the repositories report.
        return combine(
            getUpdateInfo(),
            syncStatusRepo.syncInProgressWasSeen,
            syncStatusRepo.syncIsBusy,
            manualCheckRepo.wasManualCheckDone,
        ) { type, syncInProgressWasSeen, syncIsBusy, wasManualCheckDone ->
            TroubleSteps(
                appUpdate = TroubleStep.AppUpdate(type),
                synchronization = TroubleStep.Synchronization(
                    syncInProgressWasSeen,
                    syncIsBusy
                ),
                manualCheck = TroubleStep.ManualCheck(
                    true,
                    wasManualCheckDone
                )
            )
        }
    }

}
