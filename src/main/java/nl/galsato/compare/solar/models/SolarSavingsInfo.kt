/*
 * Tracks a background solar-potential lookup for one EAN of the active account. Construction
 * enqueues a SolarPotentialWorker request under a unique name built from the account and the EAN.
 * Because the policy is KEEP, unfinished work under that name is reused and no second request is
 * queued. The info field exposes, as LiveData, the first WorkInfo under that name.
 */
package nl.galsato.compare.solar.models

import androidx.lifecycle.asLiveData
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import kotlinx.coroutines.flow.mapNotNull
import nl.galsato.compare.solar.work.SolarPotentialWorker
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.account.AccountModule

class SolarSavingsInfo(val ean: String) {
    private val workManager = WorkManager.getInstance(AbstractApp.instance)
    /**
     * The account is captured once, so the request and the unique name stay tied to it.
     */
    private val account = AccountModule.requireActiveAccount()
    private val workRequest = SolarPotentialWorker.getOneTimeWorkRequest(account, ean)
    // The work under the unique name, which is an earlier request when KEEP ignored this one
    val info = WorkManager.getInstance(AbstractApp.instance)
        .getWorkInfosForUniqueWorkFlow(SolarPotentialWorker.getUniqueWorkName(account, ean))
        .mapNotNull { it.firstOrNull() }.asLiveData()

    init {
        refresh()
    }

    /**
     * Under KEEP this call does nothing while earlier work under the same name is still
     * unfinished.
     */
    fun refresh() {
        workManager
                .enqueueUniqueWork(SolarPotentialWorker.getUniqueWorkName(account, ean), ExistingWorkPolicy.KEEP, workRequest)
    }
}
