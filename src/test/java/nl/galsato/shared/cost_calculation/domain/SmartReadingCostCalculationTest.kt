/*
 * Runs the tariff-to-cost chain over an in-memory Room tariffs database. The costs helper stores
 * the given tariffs and one open-ended tariff period, maps each smart reading to a unit value
 * using the tariff type for its instant, and passes the values to the non-netting calculator. The
 * remote tariff source fails on every call, so any cost must come from rows stored in the test.
 * Calling costs twice for one EAN stores into the same database within a test, which the later
 * tests use to model a second sync. The checks cover price plus tax per kWh, a daily charge spread
 * per hour, feed-in, peak and off-peak choice, and readings that no tariff covers.
 */
package nl.galsato.shared.cost_calculation.domain

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import nl.galsato.costcalculator.use_case.GetTariffType
import nl.galsato.shared.cost_calculation.data.database.TariffsDatabase
import nl.galsato.shared.cost_calculation.data.datasource.RemoteTariffsDataSource
import nl.galsato.shared.cost_calculation.data.datasource.impl.LocalTariffPeriodsDataSourceUsingRoom
import nl.galsato.shared.cost_calculation.data.datasource.impl.LocalTariffsDataSourceUsingRoom
import nl.galsato.shared.cost_calculation.data.dto.MGWTariff
import nl.galsato.shared.cost_calculation.data.dto.MGWTariffPeriod
import nl.galsato.shared.cost_calculation.data.dto.MGWTariffsResponse
import nl.galsato.shared.cost_calculation.data.dto.TariffType
import nl.galsato.shared.cost_calculation.data.dto.UnitOfMeasure
import nl.galsato.shared.cost_calculation.data.dto.UseForFeedIn
import nl.galsato.shared.cost_calculation.data.mapper.toRoomTariffPeriodEntity
import nl.galsato.shared.cost_calculation.data.repository.TariffPeriodsRepositoryImpl
import nl.galsato.shared.cost_calculation.data.repository.TariffsRepositoryImpl
import nl.galsato.shared.cost_calculation.domain.mapper.toSmartReadingUnitValue
import nl.galsato.shared.cost_calculation.domain.model.SmartReadingCostResult
import nl.galsato.shared.cost_calculation.domain.use_case.impl.CalculateCostsUsingNonNettingCalculator
import nl.galsato.shared.cost_calculation.domain.use_case.impl.GetTariffTypeForInstantImpl
import nl.galsato.shared.persistance.ReadingSource
import nl.galsato.shared.persistance.ValueType
import nl.galsato.shared.persistance.entities.SmartReading
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Smart readings → tariffs stored in the tariffs database → costs, through the classes the app joins.
 * Calculators and tariff periods are cached per EAN for the process, so every test uses its own EAN.
 */
@RunWith(RobolectricTestRunner::class)
class SmartReadingCostCalculationTest {

    /**
     * Readings and tariff bounds are all built in this zone, so the hour a reading falls on is the
     * same wall-clock hour the tariffs are checked against.
     */
    private val zone = DateTimeZone.forID("Europe/Amsterdam")
    /**
     * Every tariff the helper builds is valid from yearStart to yearEnd, and a reading outside
     * that range has no tariff.
     */
    private val yearStart = DateTime(2024, 1, 1, 0, 0, zone)
    private val yearEnd = DateTime(2024, 12, 31, 23, 59, 59, zone)

    private lateinit var db: TariffsDatabase
    private lateinit var periods: TariffPeriodsRepositoryImpl
    private lateinit var tariffs: TariffsRepositoryImpl

    @Before
    fun setUp() {
        // A fresh in-memory database for each test; main-thread queries are allowed because
        // runBlocking runs the repository calls on the test thread.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), TariffsDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        periods = TariffPeriodsRepositoryImpl(LocalTariffPeriodsDataSourceUsingRoom(db))
        // The source answers every call with a failure, so nothing can be fetched and only stored
        // tariffs count.
        val noServer = object : RemoteTariffsDataSource {
            override suspend fun getTariffs(dateFrom: DateTime, dateTo: DateTime, eans: List<String>) =
                Result.failure<MGWTariffsResponse>(IllegalStateException("not used"))
        }
        tariffs = TariffsRepositoryImpl(LocalTariffsDataSourceUsingRoom(db), noServer, periods)
    }

    @After
    fun tearDown() = db.close()

    /**
     * The id is passed as both the first and the third constructor argument. The defaults give a
     * single, per-unit tariff that is not used for feed-in.
     */
    private fun tariff(ean: String, id: String, price: Float, tax: Float, type: TariffType = TariffType.SINGLE,
                       unit: UnitOfMeasure = UnitOfMeasure.PER_UNIT, feedIn: UseForFeedIn = UseForFeedIn.NO) =
        MGWTariff(id, ean, id, price, tax, yearStart, yearEnd, unit, type, feedIn)

    /**
     * The epoch is the hour's millis, and the day string comes from the same hour, so both always
     * agree with the reading time.
     */
    private fun reading(ean: String, hour: DateTime, value: Float, type: ValueType = ValueType.CONSUMPTION, peak: Boolean = false) =
        SmartReading(ean, hour, hour.millis, peak, value, 0f, ReadingSource.EPP, hour.toString("yyyy-MM-dd"), "kWh", type)

    /**
     * The stored period starts at yearStart and has no end. The single flag decides whether
     * peak-flagged readings use the PEAK and OFFPEAK tariffs or the single one.
     */
    private fun costs(ean: String, stored: List<MGWTariff>, readings: List<SmartReading>, includeTax: Boolean = true,
                      valueType: ValueType = ValueType.CONSUMPTION, single: Boolean = true): List<SmartReadingCostResult> = runBlocking {
        tariffs.storeTariffs(stored)
        periods.storeTariffPeriods(listOf(MGWTariffPeriod(ean, yearStart, null, single).toRoomTariffPeriodEntity()))
        // The tariff type for an instant is read from the stored periods, so it is built only
        // after storeTariffPeriods has run.
        val tariffType = GetTariffTypeForInstantImpl(periods, GetTariffType())
        CalculateCostsUsingNonNettingCalculator(tariffs)(
            ean, readings.map { it.toSmartReadingUnitValue(tariffType) }, includeTax, valueType
        )
    }

    @Test
    fun smartReadingsGetTheCostOfTheirTariffs() {
        val ean = "871000000000000001"
        val readings = listOf(
            reading(ean, DateTime(2024, 3, 5, 10, 0, zone), 1.5f),
            reading(ean, DateTime(2024, 3, 5, 11, 0, zone), 2.0f),
        )
        // 0.20 + 0.04 tax a kWh, plus a standing charge of 0.48 a day (0.02 an hour)
        val result = costs(ean, listOf(
            tariff(ean, "delivery", 0.20f, 0.04f),
            tariff(ean, "standing", 0.48f, 0f, unit = UnitOfMeasure.DAY),
        ), readings)

        // The calculator returns one result per reading, in the same order as the readings.
        assertEquals(readings.map { it.epoch }, result.map { it.epoch })
        // 1.5 kWh × (0.20 + 0.04) = 0.36, plus 0.02 standing charge for the hour, gives 0.38. Then
        // 2.0 × 0.24 = 0.48, plus 0.02, gives 0.50.
        assertEquals(0.38f, result[0].correctedCost, 1e-4f)
        assertEquals(0.50f, result[1].correctedCost, 1e-4f)
    }

    @Test
    fun usageAndFeedInUseTheirOwnTariffsAndTaxOnlyWhenAsked() {
        val ean = "871000000000000002"
        val hour = DateTime(2024, 5, 1, 13, 0, zone)
        val stored = listOf(tariff(ean, "usage", 0.20f, 0.04f), tariff(ean, "feed-in", 0.09f, 0f, feedIn = UseForFeedIn.YES))

        val usage = costs(ean, stored, listOf(reading(ean, hour, 1.5f)))
        val usageExTax = costs(ean, stored, listOf(reading(ean, hour, 1.5f)), includeTax = false)
        // A production reading with valueType PRODUCTION is priced with the tariff marked for
        // feed-in: 1.0 × 0.09.
        val feedIn = costs(ean, stored, listOf(reading(ean, hour, 1.0f, ValueType.PRODUCTION)), valueType = ValueType.PRODUCTION)

        // With tax, 1.5 × (0.20 + 0.04) = 0.36. Without tax, only the price counts: 1.5 × 0.20 =
        // 0.30.
        assertEquals(0.36f, usage.single().correctedCost, 1e-4f)
        assertEquals(0.30f, usageExTax.single().correctedCost, 1e-4f)
        // A feed-in tariff is paid out: negative in the calculation, stored as a positive amount
        assertEquals(0.09f, feedIn.single().correctedCost, 1e-4f)
        assertEquals(ValueType.PRODUCTION, feedIn.single().valueType)
    }

    @Test
    fun peakAndOffPeakReadingsFollowTheDoubleTariffPeriod() {
        val ean = "871000000000000003"
        val hour = DateTime(2024, 9, 10, 9, 0, zone)
        // single = false stores a double period, so the peak flag on each reading picks the
        // tariff.
        val result = costs(ean, listOf(
            tariff(ean, "peak", 0.30f, 0f, TariffType.PEAK),
            tariff(ean, "off-peak", 0.10f, 0f, TariffType.OFFPEAK),
        ), listOf(reading(ean, hour, 1f, peak = true), reading(ean, hour.plusHours(12), 1f, peak = false)), single = false)

        // The peak-flagged reading gets 1 × 0.30. The off-peak reading twelve hours later gets 1 ×
        // 0.10.
        assertEquals(0.30f, result[0].correctedCost, 1e-4f)
        assertEquals(0.10f, result[1].correctedCost, 1e-4f)
    }

    @Test
    fun tariffsStoredAfterAnEarlierCalculationAreUsedForTheSameEan() {
        val ean = "871000000000000005"
        val readings = listOf(reading(ean, DateTime(2024, 6, 3, 10, 0, zone), 1f))

        // costs asked for before the first tariff sync stored anything for this EAN
        assertTrue(costs(ean, emptyList(), readings).isEmpty())
        // The second call for the same EAN stores one tariff and gets 1 × (0.20 + 0.04) = 0.24, so
        // the empty result from the earlier call is not kept for this EAN.
        val afterSync = costs(ean, listOf(tariff(ean, "usage", 0.20f, 0.04f)), readings)
        assertEquals(0.24f, afterSync.single().correctedCost, 1e-4f)
    }

    @Test
    fun aPeakReadingFollowsTheTariffPeriodStoredLast() {
        val ean = "871000000000000006"
        val stored = listOf(
            tariff(ean, "single", 0.20f, 0f),
            tariff(ean, "peak", 0.30f, 0f, TariffType.PEAK),
            tariff(ean, "off-peak", 0.10f, 0f, TariffType.OFFPEAK),
        )
        val peakHour = listOf(reading(ean, DateTime(2024, 9, 10, 9, 0, zone), 1f, peak = true))

        // Under a single period, the peak-flagged reading is priced at the single 0.20, even
        // though peak and off-peak tariffs are stored as well.
        assertEquals(0.20f, costs(ean, stored, peakHour, single = true).single().correctedCost, 1e-4f)
        // the next sync brings a double period for the same EAN
        assertEquals(0.30f, costs(ean, stored, peakHour, single = false).single().correctedCost, 1e-4f)
    }

    @Test
    fun readingsWithoutATariffGetNoCost() {
        val ean = "871000000000000004"
        val stored = listOf(tariff(ean, "usage", 0.20f, 0.04f))
        val inside = reading(ean, DateTime(2024, 12, 1, 8, 0, zone), 1f)
        // This reading falls after yearEnd, the end of every tariff stored here.
        val outside = reading(ean, DateTime(2025, 2, 1, 8, 0, zone), 1f)

        // A reading with no tariff produces no result at all, not a result with zero cost.
        assertTrue(costs(ean, stored, listOf(outside)).isEmpty())
        val partial = costs(ean, stored, listOf(outside, inside))
        // When readings are mixed, only the covered one comes back.
        assertEquals(listOf(inside.epoch), partial.map { it.epoch })
    }
}
