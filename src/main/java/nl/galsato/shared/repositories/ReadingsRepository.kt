package nl.galsato.shared.repositories

import android.accounts.Account
import android.content.Context
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import nl.galsato.shared.C
import nl.galsato.shared.cost_calculation.domain.use_case.CalculateCosts
import nl.galsato.shared.cost_calculation.domain.use_case.GetTariffTypeForInstant
import nl.galsato.shared.network.AuthenticatedAPI
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.models.P4Request
import nl.galsato.shared.network.models.Usage
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.ReadingSource
import nl.galsato.shared.persistance.ValueType
import nl.galsato.shared.persistance.entities.SmartReading
import nl.galsato.shared.persistance.entities.Tariffs
import nl.galsato.shared.work.UpdateMode
import nl.galsato.shared.work.UpdateSmartReadingsWorker
import nl.galsato.utils.LogUtils
import org.joda.time.DateTime
import org.joda.time.Hours

object ReadingsRepository : DefaultRepository() {
    const val DAYS_IN_PERIOD = 90

    /**
     * Per-day and per-year hour counts are cached for the lifetime of this object, keyed by day
     * string and by year string.
     */
    private val dateMap = mutableMapOf<String, Float>()
    private val yearMap = mutableMapOf<String, Float>()

    suspend fun updateApprovals(account: Account, vararg eans: String) {
        val epdService = MGW.getRetrofit().create(AuthenticatedAPI::class.java)
        val database = AbstractAccountDatabase.getInstance(context, account)

        withContext(Dispatchers.IO) {
            updateApprovals(epdService, eans, database)
        }
    }

    suspend fun updateApprovals(database: AbstractAccountDatabase, eans: List<String>) {
        val epdService = MGW.getRetrofit().create(AuthenticatedAPI::class.java)

        withContext(Dispatchers.IO) {
            updateApprovals(epdService, eans, database)
        }
    }

    suspend fun loadFirstBatch(appContext: Context, account: Account, addressId: String, calculateCosts: CalculateCosts, getTariffTypeForInstant: GetTariffTypeForInstant): Boolean {
        val database = AbstractAccountDatabase.getInstance(appContext)

        // Take the first request of every smart meter data period
        val dataPeriods = database.meteringPoints().getDataPeriodsForSmartMeters(addressId)

        // Only the first request of each period is taken; periods that yield no requests are
        // dropped by mapNotNull.
        val eppRequests = dataPeriods.mapNotNull { dataPeriod ->
            dataPeriod.getP4Requests(DAYS_IN_PERIOD).firstOrNull()
        }

        // Readings are updated only after this block has completed.
        coroutineScope {
            loadFirstBatch(eppRequests, database)
        }

        // Then update the readings for these requests
        return updateReadings(account, addressId = addressId, p4Request = eppRequests, calculateCosts = calculateCosts, getTariffTypeForInstant = getTariffTypeForInstant)
    }

    /**
     * The newest readings come in through the FIRST_BATCH work, which holds the cost use cases.
     */
    fun loadLatest(appContext: Context, account: Account, addressId: String) {
        UpdateSmartReadingsWorker.schedule(appContext, account, addressId, UpdateMode.FIRST_BATCH)
    }

    suspend fun getP4RequestsForHistory(appContext: Context, addressId: String): List<MutableList<P4Request>> {
        val database = AbstractAccountDatabase.getInstance(appContext)

        // Retrieve all p4 requests which have not been used to populate all data
        return database.usages().getStartDataGap(addressId)
            .map { it.getP4Requests(DAYS_IN_PERIOD).toMutableList() }
    }

    suspend fun loadHistory(appContext: Context, account: Account, addressId: String, calculateCosts: CalculateCosts, getTariffTypeForInstant: GetTariffTypeForInstant): Boolean {
        var waitForApproval = true
        // Retrieve all p4 requests which have not been used to populate all data
        val p4Requests = getP4RequestsForHistory(appContext, addressId)

        // Each round takes one request from the head of every list, so the lists are drained in
        // parallel. It stops once an update returns false or every list is empty.
        do {
            // Take the first request of every list and remove it from that list

            val requests = p4Requests.mapNotNull { p4requestList ->
                p4requestList.removeFirstOrNull()
            }

            // A round with no requests leaves the result at true, so an address with no gaps
            // returns true.
            if (waitForApproval) {
                waitForApproval = if (requests.isNotEmpty()) {
                    updateReadings(account, addressId = addressId, p4Request = requests, checkForMissingData = false, calculateCosts = calculateCosts, getTariffTypeForInstant = getTariffTypeForInstant)
                } else true
            }
        } while (
                waitForApproval &&	// Do not continue if the last update did not succeed
                requests.isNotEmpty()	// Continue while there are requests left
        )

        // This is the result of the last update that ran, or true if none ran.
        return waitForApproval
    }

    private suspend fun hasMissingP4Data(daySpan: Int, addressId: String, db: AbstractAccountDatabase): Boolean {
        val range = db.meteringPoints().getDataLimitsForActiveApprovals(addressId)

        // The newest day checked is the earlier of two days ago and the approval range end. The
        // oldest is the later of daySpan days ago and the range start.
        var currentDate = minOf(DateTime.now().minusDays(2), range.to ?: DateTime.now().minusDays(2))
        val lowerDate = maxOf(DateTime.now().minusDays(daySpan), range.from ?: DateTime.now().minusDays(daySpan))

        val completeMap = mutableMapOf<String, Boolean>()

        // A do-while checks at least one day, even when currentDate is already before lowerDate.
        do {
            // A null completeness result counts as incomplete.
            completeMap[currentDate.toString(C.dateFormatYearFirst)] = db.usages().isDayComplete(
                    startOfDay = "${currentDate.withTimeAtStartOfDay().toString(C.atomDateTime)}",
                    startOfNextDay = "${currentDate.plusDays(1).withTimeAtStartOfDay().toString(C.atomDateTime)}",
                    addressId = addressId
            ) == true

            currentDate = currentDate.minusDays(1)
        } while (currentDate.isAfter(lowerDate.minusDays(1)))

        // We have missing data if there is any day for which we do not have full data
        return completeMap.containsValue(false)
    }

    suspend fun updateReadings(account: Account, addressId: String, p4Request: List<P4Request>,
                               checkForMissingData: Boolean = true, calculateCosts: CalculateCosts, getTariffTypeForInstant: GetTariffTypeForInstant): Boolean {
        val database = AbstractAccountDatabase.getInstance(context, account)

        // When the last 14 days are complete, the method returns false without any network call.
        if (checkForMissingData && !hasMissingP4Data(14, addressId, database)) {
            return false
        } else LogUtils.log("track-updateReadings")

        val epdService = MGW.getRetrofit().create(AuthenticatedAPI::class.java)

        val user = UserDataRepository.getUser(account)

        return withContext(Dispatchers.IO) {
            updateReadingsSuspend(epdService, p4Request, database, user, calculateCosts, getTariffTypeForInstant)
        }
    }

    /**
     * Apply Usage values to the reading map, converting Wh to kWh, and calculate their costs.
     */
    fun updateMapWithRealValues(incTax: Boolean, map: Map<Long, SmartReading>, realValues: List<Usage>?, unit: String, tariffs: Tariffs, singleTariff: Boolean, source: ReadingSource = ReadingSource.EPP) {

        realValues?.forEach { mv ->
            map[mv.startDate.millis]?.let {
                it.peak = mv.peak
                // Wh is divided by 1000 to give kWh, so 1500 Wh becomes 1.5. Locale.ROOT keeps the
                // comparison independent of the device locale.
                it.value = mv.value.let { if (unit.toUpperCase(Locale.ROOT) == "WH") it.div(1000) else it }
                it.unit = unit
                it.source = source


                // The year count is 8760 hours in a common year and 8784 in a leap year.
                val hoursInYear = yearMap.getOrPut(mv.startDate.year.toString(), { calculateHoursInYear(mv.startDate) })
                // Days with a daylight-saving change count 23 or 25 hours.
                val hoursInDay = dateMap.getOrPut(mv.startDate.toString(C.dateFormatYearFirst), { calculateHoursInDay(mv.startDate) })

                it.calculateCost(
                    tariffs = tariffs,
                    incTax = incTax,
                    singleTariff = singleTariff,
                    hoursInYear = hoursInYear,
                    hoursInDay = hoursInDay
                )
            }
        }
    }

    private fun calculateHoursInDay(date: DateTime): Float {
        return Hours.hoursBetween(date.withTimeAtStartOfDay(), date.plusDays(1).withTimeAtStartOfDay()).hours.toFloat()
    }

    private fun calculateHoursInYear(date: DateTime): Float {
        return Hours.hoursBetween(date.withDayOfYear(1).withTimeAtStartOfDay(), date.plusYears(1).withDayOfYear(1).withTimeAtStartOfDay()).hours.toFloat()
    }

    /**
     * Creates an hourly map of empty readings for the specific ean
     * between two points in time.
     *
     * @param from DateTime to start preparing the reading from
     * @param to DateTime at which to stop preparing readings
     */
    fun getPreparedMap(ean: String, from: DateTime, to: DateTime, valueType: ValueType): MutableMap<Long, SmartReading> {
        // Start off at the first hour, in the Amsterdam time zone
        var currentHour = from.withZone(C.zoneAmsterdam).withMillisOfSecond(0)
        val map = mutableMapOf<Long, SmartReading>()

        // The do-while adds at least one reading, even when from is not before to. Stepping with
        // plusHours gives 23 or 25 entries on daylight-saving change days.
        do {
            //TODO: Calculate cost for the newly added items
            map[currentHour.millis] = SmartReading(
                ean = ean,
                startDate = currentHour,
                epoch = currentHour.millis,
                peak = false,
                cost = 0F,
                value = 0F,
                source = ReadingSource.PREPARATION,
                date = currentHour.toString(C.dateFormatYearFirst),
                unit = "",
                valueType = valueType
            )
            currentHour = currentHour.plusHours(1)
        } while (currentHour.isBefore(to))

        return map
    }
}
