/*
 * Runs the first data load for one address of an account in the background and then hands off to
 * the smart readings history update. The worker rebuilds the Account from its input data and looks
 * up the address in that account's database. It loads a first batch of readings for smart metering
 * points, then loads consumptions for non-smart gas and electricity points. A failure in either
 * remote step returns retry. Every other path schedules UpdateSmartReadingsWorker in HISTORY mode
 * and reports success. The companion enqueues this worker as unique work per account and address,
 * and stores the scheduling time in account preferences.
 */
package nl.galsato.shared.work

import android.accounts.Account
import android.content.Context

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import nl.galsato.shared.AbstractApp
import nl.galsato.shared.cost_calculation.domain.use_case.CalculateCosts
import nl.galsato.shared.cost_calculation.domain.use_case.GetTariffTypeForInstant
import nl.galsato.shared.extensions.typeIsElectricity
import nl.galsato.shared.extensions.typeIsGas
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.repositories.AccountPreferences
import nl.galsato.shared.repositories.ConsumptionsRepository
import nl.galsato.shared.repositories.ReadingsRepository
import nl.galsato.shared.repositories.UserDataRepository
import nl.galsato.utils.LogUtils

import org.joda.time.DateTime

class InitialLoadWork @AssistedInject constructor(
    @Assisted private val appContext: Context,
    @Assisted private val params: WorkerParameters,
    private val calculateCosts: CalculateCosts,
    private val getTariffTypeForInstant: GetTariffTypeForInstant
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        val name = params.inputData.getString("accountName")
        val type = params.inputData.getString("accountType")
        // schedule always supplies addressId, so the !! holds for work enqueued through it.
        val addressId = params.inputData.getString("addressId")!!
        val account = Account(name, type)
        UserDataRepository.updateUser(
            appContext,
            account
        )
        // The cast requires appContext to be an AbstractApp and throws a ClassCastException
        // otherwise.
        val accountDb = AbstractAccountDatabase.getInstance(appContext as AbstractApp, account)
        val addressesDao = accountDb.addresses()
        val address = addressesDao.getAddressById(addressId)
        // With no stored address there is nothing to load, so the worker goes straight to the
        // history update and reports success so it is not rerun.
        if (address == null) {
            UpdateSmartReadingsWorker.schedule(
                appContext,
                account,
                addressId,
                UpdateMode.HISTORY
            )
            return Result.success()
        }
        val meteringPointsDao = accountDb.meteringPoints()
        val meteringPoints =
            meteringPointsDao.getMeteringPointsForAddress(address.address.id)
        // Only smart points contribute EANs here; their data comes through ReadingsRepository
        // rather than consumptions.
        val smartMeteringPointEans =
            meteringPoints
                .mapNotNull { if (it.smart) it.ean else null }

        // Whole metering point objects are kept here and reduced to EANs further down, once the
        // early return for an empty list has been passed.
        val consumptionMeteringPointEans = meteringPoints
            .filter { !it.smart && (it.type.typeIsGas() || it.type.typeIsElectricity()) }

        if (smartMeteringPointEans.isNotEmpty()) {
            // Approvals are updated before the first batch is loaded. Any exception from either
            // call makes WorkManager rerun the whole doWork later, including the user update.
            try {
                ReadingsRepository.updateApprovals(
                    account,
                    *smartMeteringPointEans.toTypedArray()
                )
                LogUtils.log("track-InitialLoad-loadFirstBatch")
                ReadingsRepository.loadFirstBatch(
                    appContext, account, address.address.id,
                    calculateCosts,
                    getTariffTypeForInstant
                )
            } catch (e: Exception) {
                return Result.retry()
            }
        }

        // When there are no non-smart gas or electricity points, there is nothing left to fetch,
        // so the worker skips to the history update.
        if (consumptionMeteringPointEans.isEmpty()) {
            UpdateSmartReadingsWorker.schedule(
                appContext,
                account,
                addressId,
                UpdateMode.HISTORY
            )
            return Result.success()
        }

        val eans = consumptionMeteringPointEans.map { it.ean }.toTypedArray()
        try {
            val startDate: DateTime = address.contractStartDate()
            // The window runs from the contract start to six months past now; a run in January
            // asks for consumptions through July.
            val endDate = DateTime.now().plusMonths(6)
            ConsumptionsRepository.loadConsumptions(startDate, endDate, account, eans)
        } catch (e: Exception) {
            return Result.retry()
        }
        // The history update is scheduled only after consumptions loaded without an exception.
        UpdateSmartReadingsWorker.schedule(appContext, account, addressId, UpdateMode.HISTORY)
        return Result.success()
    }

    companion object {
        const val TAG = "initialLoad"

        private const val PREF_LAST_SCHEDULED = "initial_load_last_scheduled"

        fun schedule(context: Context, account: Account, addressId: String) {
            // The timestamp is written before enqueueing, so it changes even when KEEP discards
            // this request.
            setLastScheduled(account)
            val request =
                OneTimeWorkRequest.Builder(InitialLoadWork::class.java)
                    .setConstraints(
                        Constraints
                            .Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED).build()
                    ).setInputData(
                        workDataOf(
                            "accountName" to account.name,
                            "accountType" to account.type,
                            "addressId" to addressId
                        )
                    )
                    .addTag(TAG)
                    .addTag(account.name)
                    .addTag(addressId)
                    .build()
            val instance = WorkManager.getInstance(context)
            // KEEP leaves any existing unfinished work with the same name in place and drops the
            // new request.
            instance.enqueueUniqueWork(
                getUniqueWorkName(account, addressId), ExistingWorkPolicy.KEEP, request
            )
        }

        /**
         * For account name "demo" and addressId "7", this gives "initial_load_demo_7".
         */
        private fun getUniqueWorkName(account: Account, addressId: String) =
            "initial_load_${account.name}_$addressId"

        /**
         * A stored 0, which is also the default when nothing was saved, means never scheduled. A
         * null result counts as scheduled, and so does any nonzero timestamp.
         */
        fun hasBeenScheduled(account: Account): Boolean {
            val lastScheduled = AccountPreferences.getLong(
                account,
                PREF_LAST_SCHEDULED, 0
            )
            return if (lastScheduled == null) {
                true
            } else {
                lastScheduled != 0L
            }
        }

        fun setLastScheduled(account: Account) {
            AccountPreferences
                .putLong(
                    account,
                    PREF_LAST_SCHEDULED,
                    System.currentTimeMillis()
                )
        }
    }
}
