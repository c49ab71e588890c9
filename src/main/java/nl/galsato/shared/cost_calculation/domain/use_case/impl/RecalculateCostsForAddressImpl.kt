/*
 * Recomputes stored costs for an address's smart meter readings, working from the newest readings
 * back to the oldest. invoke resolves the active account, opens its database into the db field,
 * reads the address's reading date limits and calls updateReadings once per 30-day window.
 * updateReadings splits each window's readings by EAN and value type, converts them to unit values
 * with their tariff type, prices them and writes the costs back. db is assigned only in invoke, so
 * updateReadings depends on invoke running first.
 */
package nl.galsato.shared.cost_calculation.domain.use_case.impl

import javax.inject.Inject
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.flow.firstOrNull
import nl.galsato.shared.cost_calculation.domain.mapper.toSmartReadingUnitValue
import nl.galsato.shared.cost_calculation.domain.use_case.CalculateCosts
import nl.galsato.shared.cost_calculation.domain.use_case.GetTariffTypeForInstant
import nl.galsato.shared.cost_calculation.domain.use_case.RecalculateCostForAddress
import nl.galsato.shared.cost_calculation.domain.use_case.UpdateSmartReadingWithCalculatedCost
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.exceptions.NoAccountAvailableException
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.ValueType
import nl.galsato.utils.LogUtils
import org.joda.time.DateTime

class RecalculateCostsForAddressImpl @Inject constructor(
    private val getActiveAccount: GetActiveAccount,
    private val accountDBFactory: AccountDatabase.Factory,
    private val calculateCosts: CalculateCosts,
    private val getTariffTypeForInstant: GetTariffTypeForInstant,
    private val updateSmartReadingWithCalculatedCost: UpdateSmartReadingWithCalculatedCost,
) : RecalculateCostForAddress {

    /**
     * Shared by invoke and updateReadings, and replaced with the active account's database on each
     * invoke.
     */
    private lateinit var db: AbstractAccountDatabase

    private val interval = 30.days

    override suspend fun invoke(addressId: String) {
        // Only the first value the account flow emits is used; an empty flow or a null account
        // throws NoAccountAvailableException.
        val account = getActiveAccount().firstOrNull() ?: throw NoAccountAvailableException()

        db = accountDBFactory.create(account).db
        val user = db.users().getUser()
        val limits = db.usages().getSmartReadingsLimitsForAddress(addressId)
        // Without both a from and a to limit the call returns and nothing is recalculated.
        val dateFrom = limits.from ?: return
        val dateTo = limits.to ?: return

        // Start of the newest window, clamped so that a range shorter than 30 days becomes one
        // window starting at dateFrom.
        var updateToDate = dateTo.minus(interval.inWholeMilliseconds).coerceAtLeast(dateFrom)

        LogUtils.log("tariff: start updating from $dateFrom to $dateTo")

        // Walk backwards from the end of the range in interval-sized windows until the start is reached
        do {
            val toDate = updateToDate.plus(interval.inWholeMilliseconds)

            // Tax is included exactly when the user is a consumer.
            updateReadings(addressId, updateToDate, toDate, user.isConsumer)

            // Taken before stepping back, so the window clamped to dateFrom is processed once and
            // then the loop ends; for a range from day 0 to day 70 the windows start at days 40,
            // 10 and 0, and the last two overlap.
            val reachedStart = updateToDate == dateFrom
            updateToDate = updateToDate.minus(interval.inWholeMilliseconds).coerceAtLeast(dateFrom)

        } while (!reachedStart)

        LogUtils.log("tariff: done updating")
    }

    private suspend fun updateReadings(addressId: String, dateFrom: DateTime, dateTo: DateTime, includeTax: Boolean) {
        val readings = db.usages().getOutdatedSmartReadings(addressId, dateFrom, dateTo)

        val eans = readings.map { it.ean }.distinct()

        eans.forEach { ean ->
            val eanReadings = readings.filter { it.ean == ean }
            val consumption = eanReadings.filter { it.valueType == ValueType.CONSUMPTION }
            val production = eanReadings.filter { it.valueType == ValueType.PRODUCTION }

            val consumptionValues = consumption.map { it.toSmartReadingUnitValue(getTariffTypeForInstant) }
            val consumptionCosts = calculateCosts(ean, consumptionValues, includeTax, ValueType.CONSUMPTION)

            updateSmartReadingWithCalculatedCost(consumptionCosts)


            // Consumption costs are calculated and stored for every EAN, production costs only
            // when the EAN has production readings in this window.
            if (production.isNotEmpty()) {
                val productionValues = production.map { it.toSmartReadingUnitValue(getTariffTypeForInstant) }
                val productionCosts = calculateCosts(ean, productionValues, includeTax, ValueType.PRODUCTION)

                updateSmartReadingWithCalculatedCost(productionCosts)
            }
        }
    }
}
