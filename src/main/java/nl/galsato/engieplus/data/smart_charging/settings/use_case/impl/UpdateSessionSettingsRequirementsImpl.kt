/*
 * Schedules a background worker that updates session settings requirements for the active account.
 * It reports success without waiting for the work to run.
 */
package nl.galsato.engieplus.data.smart_charging.settings.use_case.impl

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlin.Result

import kotlinx.coroutines.flow.firstOrNull

import nl.galsato.engieplus.data.smart_charging.settings.worker.UpdateSessionSettingsRequirementsWorker
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateSessionSettingsRequirements
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.exceptions.NoAccountAvailableException

class UpdateSessionSettingsRequirementsImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getActiveAccount: GetActiveAccount
) : UpdateSessionSettingsRequirements {

    override suspend fun invoke(): Result<Any?> {
        // Takes only the first value of the account flow. If that flow completes without emitting,
        // or its first value is null, the call fails and nothing is scheduled.
        val account = getActiveAccount().firstOrNull()
            ?: return Result.failure(NoAccountAvailableException())

        UpdateSessionSettingsRequirementsWorker.scheduleNow(context, account)

        // The success value is a new empty object with no data; it only marks that scheduling was
        // requested.
        return Result.success(Any())
    }
}
