/*
 * Runs one account's background data sync through WorkManager. The companion builds periodic or
 * one-time requests tagged with the account name. doWork opens that account's DataStore
 * preferences and database, records a start time, refreshes the user and then runs syncAll inside
 * a supervisorScope. The internal update methods each refresh one slice of data through the
 * lateinit database and prefs fields, so they may only run after doWork has assigned them. Each
 * path that leaves the try block without rethrowing cancellation clears the busy flag, stores a
 * result code and records the sync duration.
 */
package nl.galsato.sync

import android.accounts.Account
import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.reflect.TypeToken
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

import nl.galsato.advice.home.wizard.InterestAreaRepository
import nl.galsato.advice.measures.use_case.RefreshMeasures
import nl.galsato.boetevergoeding.FineReduxModule
import nl.galsato.boetevergoeding.work.FineReduxHelper
import nl.galsato.deposit_domain.insight.use_case.UpdateEstimationCosts
import nl.galsato.engieplus.domain.settings.use_case.IsGALSATOPlusEnabled
import nl.galsato.engieplus.domain.smart_charging.use_case.SyncSmartChargingData
import nl.galsato.engieplus.domain.use_case.UserHasWeldatorAccount
import nl.galsato.feedback.domain.repository.SyncStatusRepo
import nl.galsato.mer.domain.repository.MerRepository
import nl.galsato.push.PushModule
import nl.galsato.shared.C
import nl.galsato.shared.account.models.asGALSATOAccount
import nl.galsato.shared.cost_calculation.domain.use_case.CalculateCosts
import nl.galsato.shared.cost_calculation.domain.use_case.GetTariffTypeForInstant
import nl.galsato.shared.cost_calculation.domain.use_case.UpdateTariffsForAddress
import nl.galsato.shared.network.MGW
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.repositories.AccountPreferences
import nl.galsato.shared.repositories.AddressesRepository
import nl.galsato.shared.repositories.ConsumptionsRepository
import nl.galsato.shared.repositories.CustomValueRepository
import nl.galsato.shared.repositories.DocumentRepository
import nl.galsato.shared.repositories.MeterstandsRepository
import nl.galsato.shared.repositories.ReadingsRepository
import nl.galsato.shared.repositories.SolarPotentialRepository
import nl.galsato.shared.repositories.TransactionsRepository
import nl.galsato.shared.repositories.UserDataRepository
import nl.galsato.shared.work.AbstractAccountWorker
import nl.galsato.shared.work.UpdateMode
import nl.galsato.shared.work.UpdateSmartReadingsWorker
import nl.galsato.widget_presentation.usage.use_case.UpdateAllUsageWidgets

import org.joda.time.DateTime

import retrofit2.HttpException

class SyncDataWorker @AssistedInject constructor(
    @Assisted appContext: Context, @Assisted params: WorkerParameters,
    internal val updateAllUsageWidgets: UpdateAllUsageWidgets,
    private val merRepository: MerRepository,
    private val updateTariffs: UpdateTariffsForAddress,
    private val calculateCosts: CalculateCosts,
    private val getTariffTypeForInstant: GetTariffTypeForInstant,
    internal val updateEstimationCosts: UpdateEstimationCosts,
    private val refreshMeasures: RefreshMeasures,
    private val isGALSATOPlusEnabled: IsGALSATOPlusEnabled,
    private val userHasWeldatorAccount: UserHasWeldatorAccount,
    private val syncSmartChargingData: SyncSmartChargingData,
    private val syncStatusRepo: SyncStatusRepo
) : AbstractAccountWorker(appContext, params) {

    companion object {

        private const val KEY_SYNC_RESULT = "last_sync_result"

        private const val KEY_SYNC_DURATION = "last_sync_duration"
        /**
         * This flag is true for periodic requests and false for one-time requests. It is read into
         * wantsNotification and decides whether updateReadings may post usage notifications.
         */
        private const val KEY_NOTIFY_WHEN_COMPLETE = "notify_when_complete"
        private const val KEY_SYNC_START = "sync_start"
        private const val KEY_SYNC_END = "sync_end"
        private const val KEY_SYNC_MEASURES = "sync_measures"

        /**
         * These result codes are written to preferences by storeSyncResult for the whole sync and
         * by storeMeasuresSynced for the measures refresh.
         */
        const val RESULT_OK = 0
        const val RESULT_ERROR = 1

        /**
         * The request repeats every 6 hours with a 3-hour flex window, so WorkManager runs it
         * somewhere in the last 3 hours of each period. It waits for a connected network and a
         * battery that is not low.
         */
        fun getPeriodicWorkRequest(account: Account) =
            PeriodicWorkRequest
                .Builder(SyncDataWorker::class.java, 6, TimeUnit.HOURS, 3, TimeUnit.HOURS)
                .addTag(account.name)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .setRequiresBatteryNotLow(true)
                        .build()
                )
                .setInputData(
                    workDataOf(
                        "accountName" to account.name,
                        "accountType" to account.type,
                        KEY_NOTIFY_WHEN_COMPLETE to true
                    )
                )
                .build()

        /**
         * Uses the same constraints and tag as the periodic request. Notification is set to false,
         * so a manually triggered sync never posts usage notifications.
         */
        fun getOneTimeWorkRequest(account: Account) =
            OneTimeWorkRequestBuilder<SyncDataWorker>()
                .addTag(account.name)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .setRequiresBatteryNotLow(true)
                        .build()
                )
                .setInputData(
                    workDataOf(
                        "accountName" to account.name,
                        "accountType" to account.type,
                        KEY_NOTIFY_WHEN_COMPLETE to false
                    )
                )
                .build()
    }

    /**
     * If the key is missing from the input data, this defaults to false, meaning no notifications.
     */
    private val wantsNotification = inputData.getBoolean(KEY_NOTIFY_WHEN_COMPLETE, false)
    /**
     * Assigned at the start of doWork. Any update method called before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var database: AbstractAccountDatabase
    private lateinit var prefs: DataStore<Preferences>

    /**
     * The busy flag is raised before anything else runs. A null user from updateUser ends the sync
     * as a failure without syncing anything. Any other exception also becomes a failure, except
     * CancellationException, which is rethrown.
     */
    override suspend fun doWork(account: Account): Result {
        syncStatusRepo.setSyncIsBusy(true)
        // prefs must be assigned before startSync, because startSync writes the start time into
        // it.
        prefs = AccountPreferences.accountDataStore(account)
        database = AbstractAccountDatabase.getInstance(applicationContext, account)
        val startTime = startSync()
        return try {
            val user = UserDataRepository.updateUser(applicationContext, account)
            if (user != null) {
                updateMarketingCloudSDK(user)
                // supervisorScope keeps a failing child coroutine launched by syncAll from
                // cancelling its siblings. An exception thrown directly by syncAll still reaches
                // the catch block below.
                supervisorScope {
                    syncAll(user)
                }
                syncStatusRepo.setSyncIsBusy(false)
                storeSyncResult(RESULT_OK)
                finishSync(startTime, Result.success())
            } else {
                syncStatusRepo.setSyncIsBusy(false)
                storeSyncResult(RESULT_ERROR)
                finishSync(startTime, Result.failure())
            }
        } catch (e: Exception) {
            // On the JVM, coroutine cancellation surfaces as this exception type. Rethrowing it
            // lets WorkManager see the stop instead of recording a normal failure.
            if (e is CancellationException) throw e
            syncStatusRepo.setSyncIsBusy(false)
            storeSyncResult(RESULT_ERROR)
            finishSync(startTime, Result.failure())
        }
    }

    /**
     * The same instant is stored and returned, so finishSync measures the duration from exactly
     * the stored start.
     */
    private suspend fun startSync(): DateTime {
        val now = DateTime.now()
        prefs.edit {
            it.startSync(now)
        }
        return now
    }

    private suspend fun storeSyncResult(result: Int) {
        prefs.edit {
            it.storeSyncResult(result)
        }
    }

    /**
     * Each flow contributes only its first value. An empty flow (null) or a false value stops
     * early, so smart charging data is synced only when GALSATO Plus is enabled and the user has a
     * Weldator account.
     */
    internal suspend fun updateGALSATOPlus() {
        val isEnabled = isGALSATOPlusEnabled().firstOrNull() ?: return
        if (!isEnabled) return
        val hasWeldator = userHasWeldatorAccount().firstOrNull() ?: return
        if (!hasWeldator) return
        syncSmartChargingData()
    }

    private suspend fun storeMeasuresSynced(result: Int) {
        prefs.edit {
            it.storeMeasuresSynced(result)
        }
    }

    /**
     * The duration is in milliseconds. For example, a start at 10:00:00.000 and an end at
     * 10:00:42.500 give 42500. The result passed in is returned unchanged, so callers can return
     * this call directly.
     */
    private suspend fun finishSync(startTime: DateTime, result: Result): Result {
        val now = DateTime.now()
        val difference = now.millis - startTime.millis
        prefs.edit {
            it.finishSync(difference, now)
        }
        return result
    }

    /**
     * Approvals and, for clients only, tariffs are updated one after the other before anything
     * else. A HISTORY smart readings job is then scheduled. The remaining steps run as parallel
     * children of a supervisorScope, and this method returns only when all of them have finished.
     * Solar pre-check and estimation costs are launched only for clients.
     */
    internal suspend fun updateAddress(addressId: String, user: User) {
        updateApprovals(addressId)
        if (user.isClient) {
            updateTariffsForAddress(addressId)
        }
        UpdateSmartReadingsWorker.schedule(
            applicationContext,
            account,
            addressId,
            UpdateMode.HISTORY
        )
        supervisorScope {
            launch { syncMeasures() }
            launch { syncPushTopics() }
            launch { syncReadings(addressId) }
            launch { syncP4Statuses(addressId) }
            launch { syncAddressMetaData(addressId) }
            launch { syncConsumptions(addressId) }
            launch { syncMeterstands(addressId) }
            launch { syncCollective(addressId) }
            launch { syncComparableHouseholds(addressId) }
            if (user.isClient) launch { updateSolarPreCheck(addressId) }
            if (user.isClient) launch { updateEstimationCosts(account.asGALSATOAccount(), addressId) }
        }
    }

    /**
     * If the address has no EANs for mandates, no approvals request is made.
     */
    private suspend fun updateApprovals(addressId: String) {
        val eans = database.meteringPoints().getEansForMandates(addressId)
        if (eans.isEmpty()) return
        ReadingsRepository.updateApprovals(database, eans)
    }

    internal fun registerPushTopics() {
        PushModule.registerTopics(applicationContext, account)
    }

    /**
     * Loads consumptions one metering point at a time, in sequence. The end date is the contract
     * end if the contract has already ended and its end is not before its start; otherwise it is
     * now. Nine months are then added. For example, a contract that ended three months ago gives
     * an end six months from now, and an ongoing contract gives now plus nine months.
     */
    internal suspend fun updateConsumptions(addressId: String) {
        val data =
            database.meteringPoints().getEansWithContractDates(addressId)
        for (item in data) {
            val startDate = item.startDate
            val now = DateTime.now()
            val endDate = if (!now.isBefore(item.endDate) && (!item.endDate.isBefore(item.startDate))) {
                item.endDate
            } else {
                now
            }.plusMonths(9)
            ConsumptionsRepository.loadConsumptions(
                startDate,
                endDate,
                account,
                arrayOf(item.ean)
            )
        }
    }

    private suspend fun updateTariffsForAddress(addressId: String) {
        updateTariffs(account.asGALSATOAccount(), addressId)
    }

    /**
     * The custom value holds the time of the last successful readings start for this address. When
     * it is present, fetching starts 14 days before that time. When it is absent, null is passed
     * as the start.
     */
    internal suspend fun updateReadings(addressId: String) {
        val customValue = CustomValueRepository.requireCustomValue(
            account, "readings_last_update_$addressId"
        )
        val dateString = customValue.value
        val readingsStartTime = dateString?.let {
            DateTime.parse(dateString).minusDays(14)
        }
        val areNotificationsEnabled =
            AccountPreferences.getBoolean(account, "notify_usage", true)
        // This snapshot is compared with one taken after the fetch, to find days that just became
        // complete.
        val completenessMapBefore = getCompletenessMap(addressId)
        val dataPeriods = database.meteringPoints()
            .getDataPeriodsForSmartMeters(addressId, readingsStartTime?.toString(C.dateFormatYearFirst))

        if (dataPeriods.isNotEmpty()) {
            // The timestamp is written before the requests are sent, so the next run starts from
            // this run's time even if a later request throws.
            customValue.update(account) { it.value = DateTime.now().toString() }
            // Each period becomes its own queue of requests. For example, period A with requests
            // A1, A2, A3 and period B with B1 give the rounds [A1, B1], [A2], [A3], and a fourth
            // empty round ends the loop.
            val queriesPerPeriod = dataPeriods.map {
                it.getP4Requests(90).toMutableList()
            }
            // Take one request from every period per round until all are used up
            while (true) {
                val requests = queriesPerPeriod.mapNotNull {
                    it.removeFirstOrNull()
                }
                if (requests.isEmpty()) break
                ReadingsRepository.updateReadings(
                    account,
                    addressId,
                    requests,
                    calculateCosts = calculateCosts,
                    getTariffTypeForInstant = getTariffTypeForInstant
                )
            }
            // This is reached only when every round finished without throwing.
            customValue.update(account) { it.bool = true }
        }
        val completenessMapAfter = getCompletenessMap(addressId)
        // Notifications need both the worker's input flag and the user's notify_usage preference,
        // which defaults to true. The completeness map above is still computed when either is off.
        if (!wantsNotification || !areNotificationsEnabled) return
        val datesThatAreComplete = getDatesThatAreComplete(completenessMapBefore, completenessMapAfter)
        for (date in datesThatAreComplete) {
            val dateTime = DateTime.parse(date)
            PushModule.postUsageNotification(applicationContext, account, addressId, dateTime)
        }
    }

    /**
     * Each smart meter EAN gets its own child coroutine. Because this is coroutineScope, one
     * failing child cancels the others and the exception propagates to the caller.
     */
    internal suspend fun updateP4Statuses(addressId: String) {
        coroutineScope {
            val eans = database.meteringPoints().getSmartMeterEANsForAddress(addressId)
            for (ean in eans) {
                launch {
                    updateP4StatusesFor(ean)
                }
            }
        }
    }

    /**
     * The loop starts at yesterday. After one pass startDate equals yesterday minus one day, which
     * is not after the bound, so the map holds a single entry for yesterday. A null from
     * isDayComplete counts as incomplete.
     */
    private suspend fun getCompletenessMap(addressId: String): Map<String, Boolean> {
        val mostRecentDateWithUsages = DateTime.now().minusDays(1)
        var startDate = mostRecentDateWithUsages
        val output = mutableMapOf<String, Boolean>()
        do {
            val dateString = startDate.toString(C.dateFormatYearFirst)
            val isDayComplete = database.usages().isDayComplete(
                startDate.withTimeAtStartOfDay().toString(C.atomDateTime),
                startDate.plusDays(1).withTimeAtStartOfDay().toString(C.atomDateTime),
                addressId
            ) == true
            output[dateString] = isDayComplete
            startDate = startDate.minusDays(1)
        } while (startDate.isAfter(mostRecentDateWithUsages.minusDays(1)))
        return output
    }

    /**
     * Only dates present in before are checked. A date is returned when it was false before and
     * true after. For example, before {d: false} and after {d: true} give [d], while a date
     * already true before is skipped.
     */
    private fun getDatesThatAreComplete(before: Map<String, Boolean>, after: Map<String, Boolean>): List<String> {
        val datesThatAreComplete = mutableListOf<String>()
        for (date in before.keys) {
            if (before[date] == false && after[date] == true) {
                datesThatAreComplete += date
            }
        }
        return datesThatAreComplete
    }

    /**
     * Any exception from the refresh is swallowed, so meter reading failures never fail the sync.
     */
    internal suspend fun updateMeterstands(addressId: String) {
        val eans = database.meteringPoints().getEANs(addressId)
        try {
            MeterstandsRepository.refresh(account, *eans)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Each eligible EAN's current pre-check is read from the database, and a new one is fetched
     * only when that pre-check has expired.
     */
    internal suspend fun updateSolarPreCheck(addressId: String) {
        val solarEligibleEans = database.meteringPoints().getEansForSolarPotential(addressId)
        for (ean in solarEligibleEans) {
            val currentPreCheck = SolarPotentialRepository.getCurrentPreCheck(
                database,
                ean
            )
            if (SolarPotentialRepository.isPreCheckExpired(currentPreCheck)) {
                SolarPotentialRepository.updatePreCheck(database, ean)
            }
        }
    }

    /**
     * Collectives are updated one after another. An exception from any of them stops the rest and
     * propagates.
     */
    internal suspend fun updateCollective(addressId: String) {
        val collectivesList =
            database.meteringPoints().getCollectivesInfoForAddress(addressId)
        for (info in collectivesList) {
            UserDataRepository.updateCollective(database, info.campaignId, info.brokerId)
        }
    }

    /**
     * The eligibility update runs only when isEligible returns null. Any non-null value skips it.
     */
    internal suspend fun updateFineRedux() {
        val reduxInToken = FineReduxHelper.isEligible(account)
        if (reduxInToken != null) return
        FineReduxModule.updateFineReduxEligibility(prefs)
    }

    internal suspend fun updateDocuments() {
        try {
            DocumentRepository.updateDocuments(database)
        } catch (ignored: Exception) {
        }
    }

    internal suspend fun updateTransactions() {
        try {
            TransactionsRepository.updateTransactions(database)
        } catch (ignored: Exception) {
        }
    }

    internal suspend fun updateInterestAreas() {
        try {
            InterestAreaRepository(
                database
            ).updateInterestAreas()
        } catch (ignored: Exception) {
        }
    }

    /**
     * The stored value is JSON for a string-to-string map. The anonymous TypeToken keeps the
     * generic type for Gson. If nothing is stored for the address, no request is made.
     */
    internal suspend fun updateComparableHouseholds(addressId: String) {
        val stored = AccountPreferences.getString(
            account, C.prefComparableHouseHold(addressId), null
        )
        if (stored != null) {
            ConsumptionsRepository.updateComparableUsages(
                account,
                addressId,
                MGW.getDefaultGson().fromJson(stored, object : TypeToken<Map<String, String>>() {}.type)
            )
        }
    }

    internal suspend fun updateAddressMetaData(addressId: String) {
        AddressesRepository.updateAddressMetaData(database, addressId)
    }

    /**
     * Both success and HTTP 304 (Not Modified) store RESULT_OK. Cancellation is rethrown. Any
     * other exception is swallowed and stores no result.
     */
    internal suspend fun updateMeasures() {
        try {
            refreshMeasures()
            storeMeasuresSynced(RESULT_OK)
        } catch (e: Exception) {
            when {
                e is HttpException && e.code() == 304 -> {
                    storeMeasuresSynced(RESULT_OK)
                }
                e is CancellationException -> {
                    throw e
                }
            }
        }
    }

    /**
     * The token listener runs asynchronously when Firebase delivers the token, so doWork does not
     * wait for it. The Marketing Cloud profile is requested only when the user has a contactId.
     */
    private fun updateMarketingCloudSDK(user: User) {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            PushTokenSetter(token)
        }
        user.contactId?.let { contactId ->
            SFMCSdk.requestSdk(ProfileIdSdkReadyListener(contactId))
        }
    }

    /**
     * MER periods are refreshed when hasLastMer returns false or null. Any exception, including
     * from the check itself, is ignored.
     */
    internal suspend fun updateMer() {
        try {
            val hasLastMer = merRepository.hasLastMer()
            if (hasLastMer != true) {
                merRepository.updateMerPeriods()
            }
        } catch (e: Exception) {
            // don't handle
        }
    }
}
