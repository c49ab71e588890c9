package nl.galsato.shared.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.mapNotNull
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.work.SolarPotentialWorker

class SolarSavingsInfo(val ean: String) {
    private val workManager = WorkManager.getInstance(AbstractApp.getInstance())
    private val account = AccountModule.requireActiveAccount()
    /**
     * Built once, so every refresh call enqueues the same request.
     */
    private val workRequest = SolarPotentialWorker.getOneTimeWorkRequest(account, ean)

    /**
     * LiveData with work information for SolarPotential worker: the work under this account and
     * EAN's unique name, so an earlier request that KEEP kept in place of this one is followed.
     * Usually, you only need the `state` filed for deciding if the request still running or it's finished.
     */
    val info: LiveData<WorkInfo> = WorkManager.getInstance(AbstractApp.getInstance())
        .getWorkInfosForUniqueWorkFlow(SolarPotentialWorker.getUniqueWorkName(account, ean))
        .mapNotNull { it.firstOrNull() }.asLiveData()

    /**
     * Start solar savings info calculation.
     * `KEEP` means, if there is still active running work for this account and EAN continue with it and ignore current request.
     */
    fun refresh() {
        // The name is unique per account and EAN, and KEEP means a repeat call while that work
        // runs enqueues nothing.
        workManager.enqueueUniqueWork(
                SolarPotentialWorker.getUniqueWorkName(account, ean),
                ExistingWorkPolicy.KEEP,
                workRequest
        )
    }

    /**
     * Placed after the properties so workManager and workRequest are set before refresh runs.
     */
    init {
        refresh()
    }
}
