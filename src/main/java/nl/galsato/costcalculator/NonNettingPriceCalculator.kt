/*
 * Prices metered energy intervals against tariff sets that are each valid for a span of time,
 * pricing taken and delivered amounts separately. Tariff sets are registered first, either one by
 * one or through from, and are kept ordered by start time. calculatePrices then picks, for each
 * unit value, the first set whose validity window contains the unit's start and passes it to
 * calculatePrice. calculatePrice builds cost parts from the matching per-unit and periodic
 * tariffs, using the held use-case instances for flat prices and processTariffWithScales for
 * tiered ones. The per-unit outcomes are finally folded into one success, partial-success or
 * no-set result.
 */
package nl.galsato.costcalculator

import kotlinx.datetime.Instant
import nl.galsato.costcalculator.PeakOrSingle.OffPeak
import nl.galsato.costcalculator.PeakOrSingle.Peak
import nl.galsato.costcalculator.PeakOrSingle.Single
import nl.galsato.costcalculator.data.tariff.model.Tariff
import nl.galsato.costcalculator.data.tariff.use_case.TariffListToTariffSets
import nl.galsato.costcalculator.model.CalculationResult
import nl.galsato.costcalculator.model.CostResult
import nl.galsato.costcalculator.model.NoValidTariffSetFound
import nl.galsato.costcalculator.model.PartialSuccess
import nl.galsato.costcalculator.model.PerUnitOffPeakTariff
import nl.galsato.costcalculator.model.PerUnitPeakTariff
import nl.galsato.costcalculator.model.PerUnitScaledOffPeakTariff
import nl.galsato.costcalculator.model.PerUnitScaledPeakTariff
import nl.galsato.costcalculator.model.PerUnitScaledSingleTariff
import nl.galsato.costcalculator.model.PerUnitScaledTariff
import nl.galsato.costcalculator.model.PerUnitSingleTariff
import nl.galsato.costcalculator.model.PriceCalculation
import nl.galsato.costcalculator.model.Success
import nl.galsato.costcalculator.model.TariffPeriod
import nl.galsato.costcalculator.model.TariffSet
import nl.galsato.costcalculator.model.UnitValue
import nl.galsato.costcalculator.use_case.CalculatePerUnitCostNonNetting
import nl.galsato.costcalculator.use_case.CalculatePeriodicCost

class NonNettingPriceCalculator : PriceCalculator {

    companion object {
        /**
         * Splits the raw tariff list into sets with TariffListToTariffSets and registers each one
         * through addTariffSet, so the calculator comes back already sorted by start time.
         */
        fun from(list: List<Tariff>): NonNettingPriceCalculator = NonNettingPriceCalculator().apply {
            TariffListToTariffSets()(list).forEach {
                addTariffSet(it)
            }
        }
    }

    /**
     * Kept sorted by validFromTime so that the first match in calculatePrices is the
     * earliest-starting set covering a timestamp.
     */
    private val tariffSetList = mutableListOf<TariffSet>()
    private val tariffPeriodList = mutableListOf<TariffPeriod>()

    private val calculatePerUnitCostNonNetting = CalculatePerUnitCostNonNetting()
    private val calculatePeriodicCost = CalculatePeriodicCost()

    /**
     * Re-sorts after every add. sortBy is stable, so sets with equal start times keep their
     * insertion order and the earlier-added one wins lookups.
     */
    override fun addTariffSet(tariffSet: TariffSet) {
        tariffSetList.add(tariffSet)
        if (tariffSetList.size > 1) {
            tariffSetList.sortBy { it.validFromTime }
        }
    }

    override fun addTariffPeriod(tariffPeriod: TariffPeriod) {
        tariffPeriodList.add(tariffPeriod)
    }

    override fun calculatePrices(
        unitValues: List<UnitValue>,
        maxDecimals: Int,
    ): CalculationResult {

        val calculations = unitValues.map { unit ->
            val tariffSet = tariffSetList.find { tariffSet ->
                val validToTime = tariffSet.validToTime ?: Instant.DISTANT_FUTURE
                // Only the unit's start is matched, with both window ends inclusive. A unit that
                // runs into the next set's window is priced entirely by the set in force at its
                // start. When one set ends at T and the next starts at T, a unit starting at T
                // goes to the earlier set because the list is sorted.
                unit.dateTimeFrom >= tariffSet.validFromTime && unit.dateTimeFrom <= validToTime
            }
            // A unit with no covering set becomes a NoValidTariffSetFound marker, so the outcome
            // can be classified below instead of failing the whole call.
            when (tariffSet) {
                null -> NoValidTariffSetFound
                else -> calculatePrice(tariffSet, unit, maxDecimals)
            }
        }

        return when {
            // all() is true on an empty list, so an empty unitValues input also yields
            // NoValidTariffSetFound rather than an empty Success.
            calculations.all { it is NoValidTariffSetFound } -> NoValidTariffSetFound
            else -> {
                // Unmatched units are dropped, so the calculations keep the input order but can be
                // fewer than unitValues. For three units where only the middle one has no set, the
                // result is a PartialSuccess with two calculations and an empty message.
                val successesList = calculations.filterIsInstance<PriceCalculation>()
                when {
                    calculations.any { it is NoValidTariffSetFound } -> PartialSuccess(successesList, "")
                    else -> Success(successesList)
                }
            }
        }
    }

    /**
     * Parts are appended in a fixed order: off-take per-unit, off-take periodic, then delivery
     * per-unit and delivery periodic. Every part covers the unit's own from and to instants.
     */
    private fun calculatePrice(
        tariffSet: TariffSet,
        unitValue: UnitValue,
        maxDecimals: Int,
    ): PriceCalculation {
        val dateFrom = unitValue.dateTimeFrom
        val dateTo = unitValue.dateTimeTo
        val valuesList = mutableListOf<CostResult>()


        // If takenFromNetwork is null, no off-take cost is added, periodic costs included. When
        // both amounts are null, parts is empty.
        unitValue.takenFromNetwork?.let { amountTakenFromNetwork ->

            tariffSet.perUnitOffTakeTariffs.forEach { tariff ->
                when {
                    // A per-unit tariff contributes only when its kind matches the unit's
                    // peakOrSingle, and the first matching branch wins. For a Peak unit, single
                    // and off-peak tariffs add nothing, and a tariff that fits no branch is
                    // skipped because the when has no else.
                    tariff is PerUnitSingleTariff && unitValue.peakOrSingle is Single -> {
                        valuesList.add(
                            calculatePerUnitCostNonNetting.invoke(
                                priceExInEuros = tariff.priceExInEuros,
                                taxInEuros = tariff.taxInEuros,
                                fromDate = unitValue.dateTimeFrom,
                                toDate = unitValue.dateTimeTo,
                                usageInEnergyQuantity = amountTakenFromNetwork,
                                tag = tariff.tag,
                                isDelivery = false,
                                maxDecimals = maxDecimals,
                            )
                        )
                    }

                    tariff is PerUnitOffPeakTariff && unitValue.peakOrSingle is OffPeak -> {
                        valuesList.add(
                            calculatePerUnitCostNonNetting.invoke(
                                priceExInEuros = tariff.priceExInEuros,
                                taxInEuros = tariff.taxInEuros,
                                fromDate = unitValue.dateTimeFrom,
                                toDate = unitValue.dateTimeTo,
                                usageInEnergyQuantity = amountTakenFromNetwork,
                                tag = tariff.tag,
                                isDelivery = false,
                                maxDecimals = maxDecimals,
                            )
                        )
                    }

                    tariff is PerUnitPeakTariff && unitValue.peakOrSingle is Peak -> {
                        valuesList.add(
                            calculatePerUnitCostNonNetting.invoke(
                                priceExInEuros = tariff.priceExInEuros,
                                taxInEuros = tariff.taxInEuros,
                                fromDate = unitValue.dateTimeFrom,
                                toDate = unitValue.dateTimeTo,
                                usageInEnergyQuantity = amountTakenFromNetwork,
                                tag = tariff.tag,
                                isDelivery = false,
                                maxDecimals = maxDecimals,
                            )
                        )
                    }

                    // Tiered tariffs can add several parts, one for each scale the amount reaches.
                    tariff is PerUnitScaledSingleTariff && unitValue.peakOrSingle is Single -> {
                        processTariffWithScales(tariff, unitValue, amountTakenFromNetwork).let {
                            valuesList.addAll(it)
                        }
                    }

                    tariff is PerUnitScaledOffPeakTariff && unitValue.peakOrSingle is OffPeak -> {
                        processTariffWithScales(tariff, unitValue, amountTakenFromNetwork).let {
                            valuesList.addAll(it)
                        }
                    }

                    tariff is PerUnitScaledPeakTariff && unitValue.peakOrSingle is Peak -> {
                        processTariffWithScales(tariff, unitValue, amountTakenFromNetwork).let {
                            valuesList.addAll(it)
                        }
                    }
                }
            }

            // Periodic tariffs are charged for every unit whatever its peakOrSingle. Each one
            // passes its own duration together with the unit's interval to calculatePeriodicCost.
            tariffSet.periodicOffTakeTariffs.map { tariff ->
                calculatePeriodicCost.invoke(
                    fromDate = unitValue.dateTimeFrom,
                    toDate = unitValue.dateTimeTo,
                    duration = tariff.duration,
                    priceExInEuros = tariff.priceExInEuros,
                    taxInEuros = tariff.taxInEuros,
                    tag = tariff.tag,
                    isDelivery = false,
                    maxDecimals = maxDecimals,
                )
            }.let { periodicCostResults -> valuesList.addAll(periodicCostResults) }
        }

        // Delivery is handled independently of off-take, so a unit with both amounts gets both
        // groups of parts. Every cost in this block carries isDelivery = true.
        unitValue.deliveredToNetwork?.let { amountDeliveredToNetwork ->
            tariffSet.perUnitDeliverIntoTariffs.forEach { tariff ->
                when {
                    tariff is PerUnitSingleTariff && unitValue.peakOrSingle is Single -> {
                        valuesList.add(
                            calculatePerUnitCostNonNetting.invoke(
                                priceExInEuros = tariff.priceExInEuros,
                                taxInEuros = tariff.taxInEuros,
                                fromDate = unitValue.dateTimeFrom,
                                toDate = unitValue.dateTimeTo,
                                usageInEnergyQuantity = amountDeliveredToNetwork,
                                tag = tariff.tag,
                                isDelivery = true,
                                maxDecimals = maxDecimals,
                            )
                        )
                    }

                    tariff is PerUnitOffPeakTariff && unitValue.peakOrSingle is OffPeak -> {
                        valuesList.add(
                            calculatePerUnitCostNonNetting.invoke(
                                priceExInEuros = tariff.priceExInEuros,
                                taxInEuros = tariff.taxInEuros,
                                fromDate = unitValue.dateTimeFrom,
                                toDate = unitValue.dateTimeTo,
                                usageInEnergyQuantity = amountDeliveredToNetwork,
                                tag = tariff.tag,
                                isDelivery = true,
                                maxDecimals = maxDecimals,
                            )
                        )
                    }

                    tariff is PerUnitPeakTariff && unitValue.peakOrSingle is Peak -> {
                        valuesList.add(
                            calculatePerUnitCostNonNetting.invoke(
                                priceExInEuros = tariff.priceExInEuros,
                                taxInEuros = tariff.taxInEuros,
                                fromDate = unitValue.dateTimeFrom,
                                toDate = unitValue.dateTimeTo,
                                usageInEnergyQuantity = amountDeliveredToNetwork,
                                tag = tariff.tag,
                                isDelivery = true,
                                maxDecimals = maxDecimals,
                            )
                        )
                    }

                    tariff is PerUnitScaledSingleTariff && unitValue.peakOrSingle is Single -> {
                        processTariffWithScales(
                            tariff.copy(scales = tariff.scales.map { it.first to it.second }),
                            unitValue,
                            amountDeliveredToNetwork
                        ).let {
                            // processTariffWithScales does not set isDelivery on its results, so
                            // each part is copied with the flag set here to tell delivery tiers
                            // apart from off-take tiers.
                            valuesList.addAll(it.map { cost -> cost.copy(isDelivery = true) })
                        }
                    }

                    tariff is PerUnitScaledOffPeakTariff && unitValue.peakOrSingle is OffPeak -> {
                        processTariffWithScales(
                            tariff.copy(scales = tariff.scales.map { it.first to it.second }),
                            unitValue,
                            amountDeliveredToNetwork
                        ).let {
                            valuesList.addAll(it.map { cost -> cost.copy(isDelivery = true) })
                        }
                    }

                    tariff is PerUnitScaledPeakTariff && unitValue.peakOrSingle is Peak -> {
                        processTariffWithScales(
                            tariff.copy(scales = tariff.scales.map { it.first to it.second }),
                            unitValue,
                            amountDeliveredToNetwork
                        ).let {
                            valuesList.addAll(it.map { cost -> cost.copy(isDelivery = true) })
                        }
                    }
                }
            }

            tariffSet.periodicDeliverIntoTariffs.map { tariff ->
                calculatePeriodicCost.invoke(
                    fromDate = unitValue.dateTimeFrom,
                    toDate = unitValue.dateTimeTo,
                    duration = tariff.duration,
                    priceExInEuros = tariff.priceExInEuros,
                    taxInEuros = tariff.taxInEuros,
                    tag = tariff.tag,
                    isDelivery = true,
                    maxDecimals = maxDecimals,
                )
            }.let { periodicCostResults -> valuesList.addAll(periodicCostResults) }
        }

        // parts can be empty even when amounts are present, if no per-unit tariff matches the
        // unit's peakOrSingle and the set has no periodic tariffs.
        return PriceCalculation(
            dateTimeFrom = dateFrom,
            dateTimeTo = dateTo,
            parts = valuesList,
        )
    }

    /**
     * Splits amount across the tariff's tiers from the top down and prices each slice at its
     * tier's prices. Each scale pairs a tier, whose first value serves as its lower bound, with
     * the prices for that tier. maxDecimals is not passed in, so costExTax and tax are plain
     * products of price and slice.
     */
    private fun processTariffWithScales(
        tariff: PerUnitScaledTariff,
        unitValue: UnitValue,
        amount: Float,
    ): List<CostResult> {
        val results = mutableListOf<CostResult>()
        var remainingAmount = amount

        // The sort is ascending and then reversed, giving descending lower bounds. Scales with
        // equal bounds end up in the reverse of their listed order.
        val sortedScales = tariff.scales.sortedBy { it.first.first }.reversed()

        if (amount != 0f) {
            // Example: bounds 0, 100 and 500 with an amount of 650 give a slice of 150 at the 500
            // tier, 400 at the 100 tier and 100 at the 0 tier, so three results. If the lowest
            // bound is 10 and the amount is 50, the 40 above 10 is priced at that tier, and the
            // remaining 10 falls back to the same lowest tier as a second part.
            do {
                // Picks the highest bound strictly below what remains, falling back to the lowest
                // scale when none is. Empty scales make last() throw NoSuchElementException.
                val pair = sortedScales.firstOrNull { it.first.first < remainingAmount } ?: sortedScales.last()
                val tier = pair.first
                val priceExInEuros = pair.second.priceExInEuros
                val taxInEuros = pair.second.taxInEuros

                // The slice above this bound is priced here, and remainingAmount drops to exactly
                // the bound. When the bound is not below what remains, all of it is priced here.
                val currentAmount = if (tier.first < remainingAmount) remainingAmount - tier.first else remainingAmount
                // With non-negative bounds, a negative amount finds no bound below it. It is then
                // priced whole at the lowest tier, and the loop ends after one pass.
                remainingAmount -= currentAmount

                val costResult = CostResult(
                    tag = tariff.tag,
                    dateTimeFrom = unitValue.dateTimeFrom,
                    dateTimeTo = unitValue.dateTimeTo,
                    costExTax = (priceExInEuros * currentAmount),
                    tax = (taxInEuros * currentAmount),
                    tier = tier,
                )

                results.add(costResult)
            } while (remainingAmount > 0f)
        } else {
            // If amount == 0, include only the lowest tier with 0 cost
            val lowestScale = sortedScales.last()
            // The zero-cost part still records the lowest tier, so a zero reading yields exactly
            // one part for each tiered tariff rather than none.
            val costResult = CostResult(
                tag = tariff.tag,
                dateTimeFrom = unitValue.dateTimeFrom,
                dateTimeTo = unitValue.dateTimeTo,
                costExTax = 0f,
                tax = 0f,
                tier = lowestScale.first
            )

            results.add(costResult)
        }

        return results
    }
}
