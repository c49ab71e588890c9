package nl.galsato.shared.repositories.use_case.impl

import android.accounts.Account
import java.util.concurrent.CancellationException
import javax.inject.Inject
import nl.galsato.shared.C
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.network.AuthenticatedAPI
import nl.galsato.shared.network.models.P4
import nl.galsato.shared.network.models.P4Request
import nl.galsato.shared.network.models.Usage
import nl.galsato.shared.network.retrofit.AccountAuthenticatedRetrofit
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.ReadingSource
import nl.galsato.shared.persistance.ValueType
import nl.galsato.shared.persistance.entities.SmartReading
import nl.galsato.shared.persistance.entities.Tariffs
import nl.galsato.shared.persistance.models.MeteringPointWithTariffs
import nl.galsato.shared.repositories.use_case.CalculateCost
import nl.galsato.shared.repositories.use_case.Hourly
import nl.galsato.shared.repositories.use_case.UpdateReadings
import org.joda.time.DateTime

/**
 * Updates the meter readings of an address. This updates without any subscriptions or such.
 * This use case first initializes all hours between start and end as "prepared" readings in the
 * Amsterdam timezone, so that all data in that time has exactly the same timezone information.
 * Afterwards it updates all the "prepared" readings with the real data.
 */
class UpdateReadingsImpl @Inject constructor(
    private val accountDatabaseFactory: AccountDatabase.Factory,
    private val retrofitFactory: AccountAuthenticatedRetrofit.Factory,
    @Hourly private val calculateCost: CalculateCost,
) : UpdateReadings {
    override suspend operator fun invoke(
        account: GALSATOAccount,
        addressId: String,
        startDate: DateTime,
        endDate: DateTime
    ) {
        val db = accountDatabaseFactory.create(account).db
        val address = db.addresses().getAddressById(addressId)
        val user = db.users().getUser()
        // An unknown address returns before any network call.
        if (address == null) return
        val smartMeters = address.smartMetersWithValidApproval()
        val readings = getReadings(account.asAndroidAccount(), smartMeters, startDate, endDate)
        readings.forEach { reading ->
            val meteringPoint = smartMeters.firstOrNull { it.ean == reading.ean }
            val tariffs = meteringPoint?.tariffs
            // Readings for EANs that are not approved meters, or that have no tariffs, are
            // skipped.
            if (meteringPoint != null && tariffs != null) {
                val consumption = getPreparedMap(reading.ean, startDate, endDate, ValueType.CONSUMPTION)
                combineMapWithRealValues(user.isConsumer, consumption, reading.data.usage, reading.data.unit, tariffs, meteringPoint.singleTariff)
                // All slots are stored, including zero-valued hours the API did not return.
                db.usages().insertPreparedSmartReadings(consumption.values.toList())
                // Production slots are built only for meters that also produce, and are filled
                // from the return series.
                if (meteringPoint.alsoProducesEnergy()) {
                    val production = getPreparedMap(reading.ean, startDate, endDate, ValueType.PRODUCTION)
                    combineMapWithRealValues(
                        user.isConsumer,
                        production,
                        reading.data.`return`,
                        reading.data.unit,
                        tariffs,
                        meteringPoint.singleTariff
                    )
                    db.usages().insertPreparedSmartReadings(production.values.toList())
                }
            }
        }
    }

    /**
     * Download the smart readings for real
     */
    private suspend fun getReadings(
        account: Account,
        meteringPoints: List<MeteringPointWithTariffs>,
        from: DateTime,
        to: DateTime
    ): List<P4> {
        val retrofit = retrofitFactory.build(account)
        val apiNonScopedAPI = retrofit.create(AuthenticatedAPI::class.java)
        if (meteringPoints.isEmpty()) return listOf()
        val requests = meteringPoints.map { meteringPoint ->
            P4Request(meteringPoint.ean, from.toString(C.dateFormatDayFirst), to.toString(C.dateFormatDayFirst))
        }
        return try {
            apiNonScopedAPI.readings(requests)
        } catch (exception: Exception) {
            // Cancellation is rethrown so the coroutine stops. Any other failure yields no
            // readings, so nothing is written.
            if (exception is CancellationException) throw exception
            listOf()
        }
    }

    /**
     * Fills a map with all reading hours between [from] and [to] with their base values (0.0)
     * This should ensure that the resulting list always contains all hours of the day, regardless
     * of what the API has given us.
     */
    private fun getPreparedMap(
        ean: String,
        from: DateTime,
        to: DateTime,
        valueType: ValueType
    ): MutableMap<Long, SmartReading> {
        val map = mutableMapOf<Long, SmartReading>()
        // Keys are epoch millis and must equal the usage start millis to match. Only milliseconds
        // are cleared, so a from that is not on the hour never matches hourly data.
        var iteratingDate = from.withZone(C.zoneAmsterdam)
            .withMillisOfSecond(0)
        // The do-while always yields at least one slot, even when to is not after from.
        do {
            map[iteratingDate.millis] = SmartReading(
                ean,
                iteratingDate,
                iteratingDate.millis,
                peak = false,
                value = 0.0f,
                cost = 0.0f,
                source = ReadingSource.PREPARATION,
                date = iteratingDate.toString(C.dateFormatYearFirst),
                unit = "",
                valueType = valueType
            )
            // This adds a fixed hour of elapsed time. Days crossing a DST change in Amsterdam get
            // 23 or 25 slots.
            iteratingDate = iteratingDate.plusHours(1)
        } while (iteratingDate.isBefore(to))
        return map
    }

    /**
     * Try to take the [realValues] and the corresponding tariffs and overwrite the base values in [map]
     */
    private fun combineMapWithRealValues(
        incTax: Boolean,
        map: Map<Long, SmartReading>,
        realValues: List<Usage>?,
        unit: String,
        tariffs: Tariffs,
        singleTariff: Boolean,
        source: ReadingSource = ReadingSource.EPP
    ) {
        // Only usages whose start instant matches a prepared hour slot are applied. Others are
        // dropped. If two usages share a start, the later one wins.
        realValues?.forEach { usage ->
            map[usage.startDate.millis]?.let { reading ->
                reading.peak = usage.peak
                // Converts Wh to kWh before costing, e.g. 1500 Wh is stored as 1.5. Any other unit
                // string is kept as given.
                reading.value = if (unit.uppercase() == "WH") usage.value / 1_000 else usage.value
                reading.unit = unit
                reading.source = source
                // The cost uses the converted value, so tariffs are applied to kWh when the unit
                // is Wh.
                reading.cost = calculateCost(tariffs, incTax, singleTariff, usage.startDate, usage.peak, reading.valueType == ValueType.CONSUMPTION, reading.value)
            }
        }
    }
}
