/*
 * Turns a push message carrying readings for one metering point into stored hourly smart readings,
 * and posts a usage notification when that day first becomes complete. The companion builds the
 * work request, packing the account name and type and the message fields into input data; doWork
 * reads the message fields back under the same keys. doWork merges the parsed readings into a
 * prepared map for the day, adds costs for client users, and inserts the map. It measures day
 * completeness with isDayComplete both before and after the insert, and notifies only when
 * completeness changes from false to true.
 */
package nl.galsato.push

import android.accounts.Account
import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import nl.galsato.shared.C
import nl.galsato.shared.cost_calculation.domain.mapper.toSmartReadingUnitValue
import nl.galsato.shared.cost_calculation.domain.use_case.CalculateCosts
import nl.galsato.shared.cost_calculation.domain.use_case.GetTariffTypeForInstant
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.models.Usage
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.ReadingSource
import nl.galsato.shared.persistance.ValueType
import nl.galsato.shared.persistance.models.ReadingInfo
import nl.galsato.shared.repositories.AccountPreferences
import nl.galsato.shared.repositories.ReadingsRepository
import nl.galsato.shared.repositories.UserDataRepository
import nl.galsato.shared.work.AbstractAccountWorker
import org.joda.time.DateTime
import org.joda.time.Hours

class PushMessageWorker
@AssistedInject constructor(
        @Assisted appContext: Context,
        @Assisted params: WorkerParameters,
        private val calculateCosts: CalculateCosts,
        private val getTariffTypeForInstant: GetTariffTypeForInstant
) : AbstractAccountWorker(appContext, params) {

    companion object {
        private const val KEY_EAN = "ean"
        private const val KEY_DATE = "date"
        private const val KEY_INFO_TYPE = "infoType"
        private const val KEY_UNIT = "unit"
        private const val KEY_READINGS = "readings"

        /**
         * The request carries two tags: the account name, and the name from getUniqueWorkName for
         * this account, EAN and info type.
         */
        fun getOneTimeWorkRequest(account: Account,
                                  ean: String, date: String, infoType: String, unit: String, readings: String)
                : OneTimeWorkRequest = OneTimeWorkRequestBuilder<PushMessageWorker>()
                .addTag(account.name)
                .addTag(getUniqueWorkName(account, ean, infoType))
                .setInputData(workDataOf(
                        Pair("accountName", account.name),
                        Pair("accountType", account.type),
                        Pair(KEY_EAN, ean),
                        Pair(KEY_DATE, date),
                        Pair(KEY_INFO_TYPE, infoType),
                        Pair(KEY_UNIT, unit),
                        Pair(KEY_READINGS, readings)))
                .build()

        /**
         * The same account, EAN and info type always give the same name, for example
         * process_push_message_a_123_X for account a, EAN 123 and info type X.
         */
        fun getUniqueWorkName(account: Account, ean: String, infoType: String) =
                "process_push_message_${account.name}_${ean}_${infoType}"
    }

    override suspend fun doWork(account: Account): Result {
        // Each input value is force-unwrapped, so a request missing any of these keys throws here.
        val ean = inputData.getString(KEY_EAN)!!
        val dateString = inputData.getString(KEY_DATE)!!
        val date = DateTime.parse(dateString)
        val infoType = inputData.getString(KEY_INFO_TYPE)!!
        val unit = inputData.getString(KEY_UNIT)!!
        val readingsJson = inputData.getString(KEY_READINGS)!!
        val database = AbstractAccountDatabase.getInstance(applicationContext, account)
        val meteringPoint = database.meteringPoints().getMeteringPoint(ean)
        val userData = UserDataRepository.getUser(account)
        // An unknown EAN ends the work as a success, so nothing is stored and the work is not
        // retried.
        if (meteringPoint == null)
            return Result.success()

        // A metering point with direction LVR gets no P1 production readings stored from this
        // message.
        if (meteringPoint.energyFlowDirection == "LVR" && infoType == "P1_SLIMME_METER_E_TLV_VERBRUIK")
            return Result.success() //ignore check
        val readings = MGW.getDefaultGson().fromJson(readingsJson, Array<Usage>::class.java).asList()
        val list = database.addresses().getEans(ean)
        val counts = database.usages().getReadingCountsForDay(list, date.toString(C.dateFormatYearFirst))
        // Prepare up to the hour after the latest received reading, but not past the current hour
        var uploadDate = readings.maxOf { it.startDate }.plusHours(1)
        // maxOf needs at least one reading and throws on an empty list. For example, if the latest
        // reading starts at 13:00, uploadDate is 14:00; if the time is now 13:40, it is cut back
        // to 13:00.
        if (uploadDate.isAfterNow) {
            uploadDate = DateTime.now().withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0)
        }

        val production = infoType == "SLIMME_METER_E_TLV_VERBRUIK"
            || infoType == "P1_SLIMME_METER_E_TLV_VERBRUIK"
        // This is measured before the new readings are stored and is compared with
        // dayCompleteAfterInsert below.
        val dayComplete = isDayComplete(date, list, counts)
        // Only the two return-delivery info types count as production; every other info type is
        // stored as consumption.
        val type = if (production) ValueType.PRODUCTION else ValueType.CONSUMPTION
        val smartReadings = ReadingsRepository
                .getPreparedMap(ean, date, uploadDate, type)

        // tariffs must be non-null for this metering point, or the force-unwrap throws.
        ReadingsRepository.updateMapWithRealValues(userData.isConsumer, smartReadings, readings, unit, meteringPoint.tariffs!!, meteringPoint.singleTariff)

        // Costs are calculated only for client users, and only for readings whose source is EPP.
        if (userData.isClient) {
            val readingsWithCost = calculateCosts(
                ean,
                smartReadings.values.filter { it.source == ReadingSource.EPP }.map {
                    it.toSmartReadingUnitValue(getTariffTypeForInstant)
                },
                userData.isConsumer,
                type
            )
            // Each cost result is written back to the map entry with the same epoch; an epoch
            // missing from the map is skipped.
            readingsWithCost.forEach {
                smartReadings.get(it.epoch)?.apply {
                    cost = it.correctedCost
                    lastCostCalculationDate = DateTime.now()
                }
            }
        }

        database.usages().insertPreparedSmartReadings(*smartReadings.values.toTypedArray())
        // The counts are queried again after the insert, so they include the readings just stored.
        val countsAfterInsert = database.usages().getReadingCountsForDay(list, date.toString(C.dateFormatYearFirst))

        val dayCompleteAfterInsert = isDayComplete(date, list, countsAfterInsert)

        // Notifying only on the incomplete-to-complete change prevents a second notification when
        // later messages arrive for a day that was already complete.
        if (dayComplete || !dayCompleteAfterInsert) return Result.success()

        // Send notification if the day has just become complete
        val address = database.addresses().getAddressByEan(ean)
        // The usage notification is on unless the account preference notify_usage is set to false.
        if (AccountPreferences.getBoolean(account, "notify_usage", true)) {
            PushModule.postUsageNotification(
                    applicationContext,
                    address!!.id,
                    date,
                    countsAfterInsert
            )
        }
        return Result.success()
    }

    private fun isDayComplete(date: DateTime, list: List<String>, counts: List<ReadingInfo>): Boolean {
        // With no counts at all, the day is never treated as complete.
        if (counts.isEmpty()) return false
        // The hours between two local midnights are 23 or 25 on daylight-saving changes, so a full
        // day is not assumed to be 24.
        val hoursInTheDay = Hours
                .hoursBetween(date.withTimeAtStartOfDay(), date.plusDays(1).withTimeAtStartOfDay())
                .hours

        // Every EAN in the list needs a count row. For direction LVR, the first row found must be
        // consumption; for any other direction, both a consumption row and a production row are
        // required.
        val isSufficientForDay = list.all { ean ->

            val info = counts.find { it.ean == ean } ?: return@all false
            if (info.energyFlowDirection != "LVR") {
                val consumptionCount = counts.find { it.ean == ean && it.valueType == ValueType.CONSUMPTION } ?: return@all false
                val productionCount = counts.find { it.ean == ean && it.valueType == ValueType.PRODUCTION } ?: return@all false
                return@all true
            } else {
                return@all info.valueType == ValueType.CONSUMPTION
            }
        }
        if (!isSufficientForDay) return false

        // Every row for which shouldBeCounted is true must have exactly one reading per hour of
        // the day.
        return counts.all { !it.shouldBeCounted() || it.count == hoursInTheDay }
    }
}
