/*
 * Updates readings for one address, then schedules a cost recalculation for that address and
 * refreshes all usage widgets.
 */
package nl.galsato.sync

import nl.galsato.shared.account.models.asGALSATOAccount
import nl.galsato.sync.work.RecalculateCostWorker

suspend fun SyncDataWorker.syncReadings(addressId: String) {
    updateReadings(addressId)

    // Runs only after updateReadings returns, so an exception there skips both this scheduling and
    // the widget refresh.
    RecalculateCostWorker.scheduleForAddress(
        applicationContext,
        account.asGALSATOAccount(),
        addressId
    )

    updateAllUsageWidgets(account.asGALSATOAccount())
}
