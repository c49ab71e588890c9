package nl.galsato.compare.solar.models

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import nl.galsato.compare.solar.work.SolarPotentialWorker
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.account.AccountModule

class SolarSavingsInfo(val ean: String) {
    private val workManager = WorkManager.getInstance(AbstractApp.instance)
    /**
     * The account is captured once, so later account switches don't affect this instance.
     */
    private val account = AccountModule.requireActiveAccount()
    private val workRequest = SolarPotentialWorker.getOneTimeWorkRequest(account, ean)
    val info = WorkManager.getInstance(AbstractApp.instance).getWorkInfoByIdLiveData(workRequest.id)!!

    init {
        refresh()
    }

    fun refresh() {
        // KEEP leaves pending or running work with this name in place, so repeated refreshes don't
        // start duplicates.
        workManager
                .enqueueUniqueWork(SolarPotentialWorker.getUniqueWorkName(account, ean), ExistingWorkPolicy.KEEP, workRequest)
    }
}
