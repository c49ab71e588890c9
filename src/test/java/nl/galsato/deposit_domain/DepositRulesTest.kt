/*
 * Tests the deposit domain rules with fakes in place of the repositories. Summary serves fixed
 * flows of periods, monthly costs and a prepayment amount, and noMeters finds no metering point.
 * GetRatingImpl rates spending against the share of the month gone by. GetEstimatedCostDetailsImpl
 * folds periods and costs into one details object, and GetContractPeriodImpl groups connections
 * into billed contracts and picks their months. Dates are Joda DateTimes at midnight in the
 * default zone.
 */
package nl.galsato.deposit_domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import nl.galsato.deposit_data.EstimationSummaryRepository
import nl.galsato.deposit_data.MeteringPointRepository
import nl.galsato.deposit_domain.insight.model.Bad
import nl.galsato.deposit_domain.insight.model.Good
import nl.galsato.deposit_domain.insight.model.Neutral
import nl.galsato.deposit_domain.insight.use_case.impl.GetContractPeriodImpl
import nl.galsato.deposit_domain.insight.use_case.impl.GetEstimatedCostDetailsImpl
import nl.galsato.deposit_domain.insight.use_case.impl.GetRatingImpl
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.persistance.entities.MeteringPoint
import nl.galsato.shared.persistance.entities.PeriodDetailsEntity
import nl.galsato.shared.persistance.models.EstimatedCost
import nl.galsato.shared.persistance.models.estimations.EstimationSummary
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The rules behind the deposit advice and the monthly prediction. */
class DepositRulesTest {

    /**
     * Periods, costs and the prepayment come from the constructor, with prepayment 100 by default.
     * The summary and error flows emit only null.
     */
    private class Summary(
        private val periods: List<PeriodDetailsEntity>,
        private val costs: List<EstimatedCost> = emptyList(),
        private val prepayment: Int = 100,
    ) : EstimationSummaryRepository {
        override fun getSummaryForActiveAddress(): Flow<EstimationSummary?> = flowOf(null)
        override fun getPeriodsForActiveAddress() = flowOf(periods)
        override fun getEstimatedCostsPerMonthForActiveAddress() = flowOf(costs)
        override fun getCurrentPrepaymentAmount() = flowOf(prepayment)
        override fun getEstimationError(): Flow<String?> = flowOf(null)
    }

    private val noMeters = object : MeteringPointRepository {
        // Answers null for every EAN, so contract grouping gets no meter data.
        override suspend fun getMeteringPoint(ean: String): MeteringPoint? = null
    }

    private fun date(y: Int, m: Int, d: Int) = DateTime(y, m, d, 0, 0)

    @Test
    fun predictionRatingComparesSpendingWithTheShareOfTheMonthPassed() {
        val rating = GetRatingImpl()
        // Day 15 of a 30-day month: half of the predicted 100 is expected.
        val mid = date(2024, 6, 15)
        // Half of 100 is expected by day 15 of 30. So 30 rates as under the expectation, 50 as
        // meeting it, and 70 as over it.
        assertEquals(Good, rating(mid, 30, 100))
        assertEquals(Neutral, rating(mid, 50, 100))
        assertEquals(Bad, rating(mid, 70, 100))
        // The first day is always neutral, and spending against a zero prediction too.
        assertEquals(Neutral, rating(date(2024, 6, 1), 90, 100))
        assertEquals(Neutral, rating(mid, 10, 0))
    }

    @Test
    fun costDetailsSpanTheEarliestStartToTheLatestEnd() = runBlocking {
        val periods = listOf(
            PeriodDetailsEntity("E1", date(2024, 3, 1), date(2025, 2, 28)),
            PeriodDetailsEntity("G1", date(2024, 1, 1), date(2024, 12, 31)),
        )
        // A single month with a fractional cost, used to check rounding.
        val costs = listOf(EstimatedCost(date(2024, 1, 1), 80.6f))
        // The summary carries prepayment 95, which must reach the details unchanged.
        val details = GetEstimatedCostDetailsImpl(Summary(periods, costs, 95))(GALSATOAccount("a"))
            .first()!!
        // The start is G1's 1 January, although G1 is listed second. The end is E1's 28 February
        // 2025, the latest of the two.
        assertEquals(date(2024, 1, 1), details.startDate)
        assertEquals(date(2025, 2, 28), details.endDate)
        assertEquals(95, details.currentPrepaymentAmount)
        // 80.6 becomes 81, so costs are rounded to the nearest whole number and not cut off.
        assertEquals(81, details.estimatedCosts.single().cost)

        // Without periods there is nothing to explain.
        assertNull(GetEstimatedCostDetailsImpl(Summary(emptyList(), costs))(GALSATOAccount("a")).first())
    }

    @Test
    fun connectionsStartingWithinAWeekAreBilledTogether() = runBlocking {
        // E1 and G1 start five days apart, on 3 and 8 January, so they are grouped. G2 starts on 1
        // March, far later, and forms its own contract.
        val periods = listOf(
            PeriodDetailsEntity("E1", date(2020, 1, 3), date(2020, 6, 20)),
            PeriodDetailsEntity("G1", date(2020, 1, 8), date(2020, 6, 20)),
            PeriodDetailsEntity("G2", date(2020, 3, 1), date(2020, 4, 10)),
        )
        val billable = GetContractPeriodImpl(Summary(periods), noMeters)().first()

        assertEquals(2, billable.size)
        // The contracts come in order of start, and inside a contract the connections come in
        // order of start too.
        assertEquals(listOf("E1", "G1"), billable[0].connections.map { it.ean })
        // Billed from the earliest start (an older start before the 15th keeps its month) to June.
        assertEquals((1..6).toList(), billable[0].billableMonths.map { it.monthOfYear })
        // An end before the 15th drops the last month.
        assertEquals(listOf("G2"), billable[1].connections.map { it.ean })
        // G2 runs from 1 to 10 April: a start on the 1st keeps March, and an end on the 10th,
        // before the 15th, drops April.
        assertEquals(listOf(3), billable[1].billableMonths.map { it.monthOfYear })
    }

    @Test
    fun eachRenewedContractYearIsBilledToItsLastMonth() = runBlocking {
        // Each EAN appears twice. The 2021 rows start on 20 and 22 January, two days apart, so
        // they form a second contract separate from 2020.
        val periods = listOf(
            PeriodDetailsEntity("E1", date(2020, 1, 3), date(2020, 12, 20)),
            PeriodDetailsEntity("G1", date(2020, 1, 8), date(2020, 12, 20)),
            PeriodDetailsEntity("E1", date(2021, 1, 20), date(2021, 6, 16)),
            PeriodDetailsEntity("G1", date(2021, 1, 22), date(2021, 6, 16)),
        )
        val billable = GetContractPeriodImpl(Summary(periods), noMeters)().first()

        assertEquals(2, billable.size)
        // The 2020 contract starts on 3 January, so January stays. It ends on 20 December, on or
        // after the 15th, so December stays.
        assertEquals((1..12).toList(), billable[0].billableMonths.map { it.monthOfYear })
        // A start on the 20th moves to February; an end on the 16th keeps June.
        assertEquals(listOf(2021), billable[1].billableMonths.map { it.year }.distinct())
        // That makes five months, February to June.
        assertEquals((2..6).toList(), billable[1].billableMonths.map { it.monthOfYear })
    }
}
