/*
 * Covers two tariff steps. GetTariffType picks single or double metering for an instant from a
 * list of TariffPeriod. TariffListToTariffSets turns flat Tariff rows into a set that splits
 * per-unit and periodic tariffs into off-take and feed-in lists. Instants come from at at noon
 * Amsterdam time, so each lies clearly inside its date.
 */
package nl.galsato.costcalculator

import kotlin.time.Duration.Companion.days
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import nl.galsato.costcalculator.data.tariff.model.Tariff
import nl.galsato.costcalculator.data.tariff.model.UnitOfMeasure
import nl.galsato.costcalculator.data.tariff.model.UseForFeedIn
import nl.galsato.costcalculator.data.tariff.use_case.TariffListToTariffSets
import nl.galsato.costcalculator.model.PerUnitSingleTariff
import nl.galsato.costcalculator.model.TariffPeriod
import nl.galsato.costcalculator.model.TariffType
import nl.galsato.costcalculator.use_case.GetTariffType
import org.junit.Assert.assertEquals
import org.junit.Test

class TariffRulesTest {

    private val tz = TimeZone.of("Europe/Amsterdam")

    private fun at(year: Int, month: Int, day: Int) = LocalDateTime(year, month, day, 12, 0).toInstant(tz)

    @Test
    fun latestStartingPeriodDecidesTheTariffType() {
        // The first period has no end. The second starts later and ends on 30 September, so it
        // decides the type only from July to September.
        val periods = listOf(
            TariffPeriod(at(2024, 1, 1), TariffType.Double),
            TariffPeriod(at(2024, 7, 1), TariffType.Single, toIncluding = at(2024, 9, 30)),
        )
        val getTariffType = GetTariffType()

        assertEquals(TariffType.Double, getTariffType(periods, at(2024, 3, 1)))
        assertEquals(TariffType.Single, getTariffType(periods, at(2024, 8, 1)))
        // The end is inclusive: noon on 30 September still gives Single.
        assertEquals(TariffType.Single, getTariffType(periods, at(2024, 9, 30)))
        assertEquals(TariffType.Double, getTariffType(periods, at(2024, 10, 1)))
        // Before every period
        assertEquals(TariffType.Single, getTariffType(listOf(periods[0]), at(2023, 6, 1)))
    }

    @Test
    fun feedInTariffsAreNegatedAndRoundedAndYearChargesSpanTheCalendarYear() {
        val start = LocalDateTime(2024, 1, 1, 0, 0)
        val end = LocalDateTime(2024, 12, 31, 23, 59, 59)
        // All three rows share the same 2024 start and end, and single() requires that they end up
        // in exactly one set.
        val set = TariffListToTariffSets()(
            listOf(
                Tariff("rate", 0.1234567f, 0.04f, UnitOfMeasure.PerUnit, useForFeedIn = UseForFeedIn.Also, startDate = start, endDate = end),
                Tariff("bonus", -0.05f, 0f, UnitOfMeasure.PerUnit, useForFeedIn = UseForFeedIn.Only, startDate = start, endDate = end),
                Tariff("fixed", 36.6f, 0f, UnitOfMeasure.Year, startDate = start, endDate = end),
            )
        ).single()

        val offTake = set.perUnitOffTakeTariffs.map { it as PerUnitSingleTariff }
        val deliverInto = set.perUnitDeliverIntoTariffs.map { it as PerUnitSingleTariff }
        assertEquals(listOf("rate"), offTake.map { it.tag })
        // 0.1234567 comes out as 0.12346, rounded to five decimals.
        assertEquals(0.12346f, offTake[0].priceExInEuros, 1e-7f)
        // UseForFeedIn.Also puts "rate" in both lists, and Only puts "bonus" in the feed-in list
        // alone, after "rate".
        assertEquals(listOf("rate", "bonus"), deliverInto.map { it.tag })
        // "rate" shows up negated, 0.12346 becoming -0.12346, while "bonus" keeps the -0.05 it was
        // given.
        assertEquals(listOf(-0.12346f, -0.05f), deliverInto.map { it.priceExInEuros })
        // The tax of a feed-in entry is negated as well: 0.04 becomes -0.04.
        assertEquals(-0.04f, deliverInto[0].taxInEuros)
        // "fixed" is for consumption only; 2024 is a leap year.
        assertEquals(366.days, set.periodicOffTakeTariffs.single().duration)
        // A Year row left at the default feed-in setting adds nothing on the feed-in side.
        assertEquals(emptyList<Any>(), set.periodicDeliverIntoTariffs)
    }
}
