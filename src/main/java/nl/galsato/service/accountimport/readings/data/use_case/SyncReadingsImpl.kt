/*
 * Schedules a one-time SyncDataWorker run through WorkManager for the active account, using the
 * application context to reach WorkManager.
 */
package nl.galsato.service.accountimport.readings.data.use_case

import android.content.Context

import androidx.work.WorkManager

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull

import nl.galsato.service.accountimport.readings.domain.use_case.SyncReadings
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.sync.SyncDataWorker

class SyncReadingsImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getActiveAccount: GetActiveAccount
) : SyncReadings {

    override suspend operator fun invoke() {
        // Only the flow's first emission is used. An empty flow or a null account schedules
        // nothing.
        val account = getActiveAccount().firstOrNull() ?: return

        // Enqueueing does not wait for the sync itself to run.
        WorkManager.getInstance(context).enqueue(
            SyncDataWorker.getOneTimeWorkRequest(account.asAndroidAccount())
        )
    }
}
