/*
 * Tests `NonNettingPriceCalculator`. It is built either from a flat list of `Tariff`s through
 * `from()` or by adding a `TariffSet` directly, and `calculatePrices` prices each reading with the
 * set in force at that reading's start. Each reading's result lists its priced parts, and off-take
 * and delivery are priced separately rather than netted. The result is `Success` when every
 * reading is priced, `PartialSuccess` when only some are, and `NoValidTariffSetFound` when none
 * are. The helpers build one-hour readings in Amsterdam local time and tariffs that cover the
 * whole default year unless a start or end is given.
 */
package nl.galsato.costcalculator

import kotlin.time.Duration.Companion.hours
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import nl.galsato.costcalculator.data.tariff.model.Tariff
import nl.galsato.costcalculator.data.tariff.model.UnitOfMeasure
import nl.galsato.costcalculator.data.tariff.model.UseForFeedIn
import nl.galsato.costcalculator.model.CostPart
import nl.galsato.costcalculator.model.NoValidTariffSetFound
import nl.galsato.costcalculator.model.PartialSuccess
import nl.galsato.costcalculator.model.PerUnitScaledSingleTariff
import nl.galsato.costcalculator.model.Success
import nl.galsato.costcalculator.model.TariffSet
import nl.galsato.costcalculator.model.UnitValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NonNettingPriceCalculatorTest {

    private val tz = TimeZone.of("Europe/Amsterdam")
    private val yearStart = LocalDateTime(2024, 1, 1, 0, 0)
    /**
     * The year ends at the last second before midnight, so a default tariff covers every reading
     * in that year.
     */
    private val yearEnd = LocalDateTime(2024, 12, 31, 23, 59, 59)

    /**
     * A minimal reading: one interval, its peak or single kind, and the amounts taken from and
     * delivered to the network, either of which may be null.
     */
    private data class Reading(
        override val dateTimeFrom: Instant,
        override val dateTimeTo: Instant,
        override val peakOrSingle: PeakOrSingle,
        override val takenFromNetwork: Float?,
        override val deliveredToNetwork: Float?,
    ) : UnitValue

    private fun at(month: Int, day: Int, hour: Int, year: Int = 2024) =
        LocalDateTime(year, month, day, hour, 0).toInstant(tz)

    /**
     * Every reading lasts exactly one hour, is single-rate unless told otherwise, and delivers
     * nothing unless a value is given.
     */
    private fun hour(from: Instant, taken: Float?, delivered: Float? = null, kind: PeakOrSingle = PeakOrSingle.Single) =
        Reading(from, from + 1.hours, kind, taken, delivered)

    private fun tariff(
        id: String,
        priceEx: Float,
        tax: Float = 0f,
        unit: UnitOfMeasure = UnitOfMeasure.PerUnit,
        kind: PeakOrSingle = PeakOrSingle.Single,
        feedIn: UseForFeedIn = UseForFeedIn.No,
        start: LocalDateTime = yearStart,
        end: LocalDateTime = yearEnd,
    ) = Tariff(id, priceEx, tax, unit, kind, feedIn, start, end)

    /**
     * Asserts the result type first, with the actual result in the message, so a wrong result type
     * fails with a readable message instead of a cast error.
     */
    private fun success(result: Any): Success {
        assertTrue("expected Success but was $result", result is Success)
        return result as Success
    }

    @Test
    fun takenAndDeliveredArePricedSeparatelyWithNegatedFeedInPrice() {
        val calculator = NonNettingPriceCalculator.from(
            listOf(
                tariff(TariffTags.DeliveryRate, 0.20f, 0.04f),
                tariff("feed_in", 0.10f, 0.02f, feedIn = UseForFeedIn.Only),
                tariff(TariffTags.NetworkCost, 2.4f, 0.48f, unit = UnitOfMeasure.Day),
            )
        )

        val result = success(
            calculator.calculatePrices(
                listOf(hour(at(3, 5, 10), taken = 2f, delivered = 3f), hour(at(3, 5, 11), taken = null))
            )
        )

        // Worked numbers: delivery is 2 × 0.20 = 0.40 plus tax 2 × 0.04 = 0.08; feed-in is 3 ×
        // 0.10, negated to -0.30, with tax -0.06; the daily charge over one hour is 2.4 / 24 =
        // 0.10 plus 0.48 / 24 = 0.02 tax. That gives 0.40 - 0.30 + 0.10 = 0.20 ex tax, and 0.20 +
        // 0.08 - 0.06 + 0.02 = 0.24 in total.
        val parts = result.result[0].parts.associateBy { it.tag }
        // 2 units taken at 0.20 and 3 delivered at -0.10 are not netted against each other.
        assertEquals(0.40f, parts.getValue(TariffTags.DeliveryRate).costExTax, 1e-5f)
        assertEquals(0.08f, parts.getValue(TariffTags.DeliveryRate).tax, 1e-5f)
        assertEquals(-0.30f, parts.getValue("feed_in").costExTax, 1e-5f)
        assertEquals(-0.06f, parts.getValue("feed_in").tax, 1e-5f)
        assertTrue(parts.getValue("feed_in").isDelivery)
        // A daily charge over one hour is a 24th of the day price.
        assertEquals(0.10f, parts.getValue(TariffTags.NetworkCost).costExTax, 1e-5f)
        assertEquals(0.24f, result.result[0].total, 1e-5f)
        assertEquals(0.20f, result.result[0].totalExTax, 1e-5f)
        // Nothing measured: no per-unit and no periodic cost.
        assertTrue(result.result[1].parts.isEmpty())
    }

    @Test
    fun peakAndOffPeakUnitsTakeOnlyTheirOwnTariff() {
        // The peak tariff prices only peak readings and the off-peak tariff only off-peak ones, so
        // each reading gets one part, and the result total is 0.30 + 0.20 = 0.50.
        val calculator = NonNettingPriceCalculator.from(
            listOf(
                tariff(TariffTags.DeliveryRateHigh, 0.30f, kind = PeakOrSingle.Peak),
                tariff(TariffTags.DeliveryRateLow, 0.20f, kind = PeakOrSingle.OffPeak),
            )
        )

        val result = success(
            calculator.calculatePrices(
                listOf(
                    hour(at(3, 5, 10), taken = 1f, kind = PeakOrSingle.Peak),
                    hour(at(3, 5, 23), taken = 1f, kind = PeakOrSingle.OffPeak),
                )
            )
        )

        assertEquals(listOf(TariffTags.DeliveryRateHigh), result.result[0].parts.map { it.tag })
        assertEquals(listOf(TariffTags.DeliveryRateLow), result.result[1].parts.map { it.tag })
        assertEquals(0.50f, result.total, 1e-5f)
    }

    @Test
    fun unitsArePricedByTheSetInForceAtTheirStart() {
        // Two tariffs share the id "rate" and split the year at the start of July, while a
        // per-unit network cost of 0.05 covers the whole year; a reading from the year before
        // falls before every tariff.
        val calculator = NonNettingPriceCalculator.from(
            listOf(
                tariff("rate", 0.10f, end = LocalDateTime(2024, 6, 30, 23, 59, 59)),
                tariff("rate", 0.20f, start = LocalDateTime(2024, 7, 1, 0, 0)),
                tariff(TariffTags.NetworkCost, 0.05f),
            )
        )
        val march = hour(at(3, 5, 10), taken = 1f)
        val august = hour(at(8, 6, 10), taken = 1f)
        val before = hour(at(12, 31, 10, year = 2023), taken = 1f)

        val both = success(calculator.calculatePrices(listOf(march, august)))
        // March is priced as 0.10 + 0.05 = 0.15 and August as 0.20 + 0.05 = 0.25.
        assertEquals(0.15f, both.result[0].total, 1e-5f)
        assertEquals(0.25f, both.result[1].total, 1e-5f)

        val partial = calculator.calculatePrices(listOf(before, august))
        assertTrue(partial is PartialSuccess)
        // With one reading unpriced, `PartialSuccess` keeps only the calculation for the August
        // reading.
        assertEquals(listOf(at(8, 6, 10)), (partial as PartialSuccess).calculations.map { it.dateTimeFrom })

        // When no reading can be priced, the result is the `NoValidTariffSetFound` object itself.
        assertEquals(NoValidTariffSetFound, calculator.calculatePrices(listOf(before)))
    }

    @Test
    fun aTariffStartingMidYearIsAddedFromItsStartOn() {
        val calculator = NonNettingPriceCalculator.from(
            listOf(
                tariff("rate", 0.10f),
                tariff("surcharge", 0.05f, start = LocalDateTime(2024, 7, 1, 0, 0)),
            )
        )

        // The surcharge only counts from the start of July: March costs 0.10, and August costs
        // 0.10 + 0.05 = 0.15.
        val result = success(calculator.calculatePrices(listOf(hour(at(3, 5, 10), taken = 1f), hour(at(8, 6, 10), taken = 1f))))
        assertEquals(0.10f, result.result[0].total, 1e-5f)
        assertEquals(0.15f, result.result[1].total, 1e-5f)
    }

    @Test
    fun scaledTariffPricesEachSliceAtItsOwnTier() {
        // Three tiers: units 0 to 999 at 0.10 with 0.01 tax, units 1000 to 1999 at 0.08, and from
        // 2000 up at 0.05. The same scaled tariff is used for both off-take and delivery.
        val scaled = PerUnitScaledSingleTariff(
            "scaled",
            listOf(
                (0 until 1000) to CostPart(0.10f, 0.01f),
                (1000 until 2000) to CostPart(0.08f, 0f),
                (2000..Int.MAX_VALUE) to CostPart(0.05f, 0f),
            )
        )
        // A set given directly with no end time still prices a reading made later in the year.
        val calculator = NonNettingPriceCalculator().apply {
            addTariffSet(
                TariffSet(
                    validFromTime = at(1, 1, 0),
                    validToTime = null,
                    perUnitOffTakeTariffs = listOf(scaled),
                    perUnitDeliverIntoTariffs = listOf(scaled),
                )
            )
        }

        val parts = success(calculator.calculatePrices(listOf(hour(at(3, 5, 10), taken = 2500f, delivered = 0f))))
            .result[0].parts

        val (delivery, offTake) = parts.partition { it.isDelivery }
        // Taking 2500 is split into slices, listed from the highest tier down: 500 × 0.05 = 25,
        // then 1000 × 0.08 = 80, then 1000 × 0.10 = 100. Tax applies only to the lowest slice,
        // 1000 × 0.01 = 10.
        assertEquals(listOf(2000, 1000, 0), offTake.map { it.tier!!.first })
        assertEquals(listOf(25f, 80f, 100f), offTake.map { it.costExTax })
        assertEquals(10f, offTake.sumOf { it.tax.toDouble() }.toFloat(), 1e-3f)
        // Nothing delivered: one zero cost at the lowest tier.
        assertEquals(1, delivery.size)
        assertEquals(0, delivery[0].tier!!.first)
        assertEquals(0f, delivery[0].costExTax)
    }
}
