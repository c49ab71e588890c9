/*
 * Turns a flat list of dated tariffs into tariff sets, one per distinct start date, each covering
 * a period in which one fixed group of tariffs applies. getTariffSets first builds the bare
 * periods with empty tariff lists, and invoke then fills each set with the tariffs whose own
 * period covers the whole set. Tariffs are split by feed-in use into off-take and deliver-into
 * lists, and by unit into per-unit and periodic lists. Every price passes through negatePrice,
 * which makes feed-in prices non-positive and rounds all prices. The class keeps no state between
 * calls.
 */
package nl.galsato.costcalculator.data.tariff.use_case

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.Instant
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import nl.galsato.costcalculator.CostCalculator
import nl.galsato.costcalculator.PeakOrSingle
import nl.galsato.costcalculator.data.tariff.model.Tariff
import nl.galsato.costcalculator.data.tariff.model.UnitOfMeasure.Day
import nl.galsato.costcalculator.data.tariff.model.UnitOfMeasure.PerUnit
import nl.galsato.costcalculator.data.tariff.model.UnitOfMeasure.Year
import nl.galsato.costcalculator.data.tariff.model.UseForFeedIn.Also
import nl.galsato.costcalculator.data.tariff.model.UseForFeedIn.No
import nl.galsato.costcalculator.data.tariff.model.UseForFeedIn.Only
import nl.galsato.costcalculator.model.PerUnitOffPeakTariff
import nl.galsato.costcalculator.model.PerUnitPeakTariff
import nl.galsato.costcalculator.model.PerUnitSingleTariff
import nl.galsato.costcalculator.model.PerUnitTariff
import nl.galsato.costcalculator.model.PeriodSingleTariff
import nl.galsato.costcalculator.model.TariffSet
import nl.galsato.costcalculator.util.getYearDuration
import nl.galsato.costcalculator.util.round5

class TariffListToTariffSets {

    /**
     * Tariffs marked Only reach only the deliver-into lists, No only the off-take lists, and Also
     * both, with the deliver-into copy's prices negated. Per-unit lists get all valid tariffs here
     * because getPerUnitTariffs drops the non-PerUnit ones itself.
     */
    operator fun invoke(tariffs: List<Tariff>): List<TariffSet> {
        val tariffSets = getTariffSets(tariffs)
        // copy replaces the four empty lists that getTariffSets left in each set.
        return tariffSets.map { tariffSet ->
            tariffSet.copy(
                perUnitOffTakeTariffs = getPerUnitTariffs(
                    tariffs
                        .filter { it.useForFeedIn == No || it.useForFeedIn == Also }
                        .filter { isTariffValidForSet(tariffSet, it) },
                    false,
                ),
                periodicOffTakeTariffs = getPeriodicTariffs(
                    tariffs
                        .filter { it.unitOfMeasure != PerUnit }
                        .filter { isTariffValidForSet(tariffSet, it) }
                        .filter { it.useForFeedIn == No || it.useForFeedIn == Also },
                    tariffSet,
                    false,
                ),
                perUnitDeliverIntoTariffs = getPerUnitTariffs(
                    tariffs
                        .filter { it.useForFeedIn == Only || it.useForFeedIn == Also }
                        .filter { isTariffValidForSet(tariffSet, it) },
                    true,
                ),
                periodicDeliverIntoTariffs = getPeriodicTariffs(
                    tariffs
                        .filter { it.unitOfMeasure != PerUnit }
                        .filter { isTariffValidForSet(tariffSet, it) }
                        .filter { it.useForFeedIn == Only || it.useForFeedIn == Also },
                    tariffSet,
                    true,
                ),
            )
        }
    }

    private fun getTariffSets(tariffs: List<Tariff>): List<TariffSet> {
        // First, create tariff sets with just start and end date.
        val tariffSetMap = tariffs.associate {
            // associate keeps the last tariff for a repeated start date, so that tariff sets the
            // initial end date, which survives only for the latest start date when no tariff ends
            // after it.
            it.startDate to TariffSet(
                validFromTime = it.startDate.toInstant(CostCalculator.timeZone),
                validToTime = it.endDate.toInstant(CostCalculator.timeZone),
                periodicOffTakeTariffs = listOf(),
                perUnitDeliverIntoTariffs = listOf(),
                periodicDeliverIntoTariffs = listOf(),
                perUnitOffTakeTariffs = listOf(),
            )
        }.toMutableMap()

        // Then check for dates with more than one start date, and sets validToTime with the earliest date of overlapping period.
        val startDates = tariffSetMap.keys.sortedDescending()
        // Ascending order makes firstOrNull below return the earliest end date that qualifies.
        val tariffsByEndDate = tariffs.sortedBy { it.endDate }
        // Starting at the far future lets the latest start date, which has no later start to bound
        // it, accept any end date after it.
        var latestEndDate = Instant.DISTANT_FUTURE.toLocalDateTime(CostCalculator.timeZone)
        // Walking from latest to earliest start lets latestEndDate carry the next later start date
        // into each step.
        startDates.forEach { startDate ->
            val earliestEndDate = tariffsByEndDate
                .firstOrNull {
                    // Both bounds are strict, so an end date equal to the set's own start is
                    // ignored. When several tariffs share a start date, the set ends at the
                    // earliest of their end dates.
                    it.endDate > startDate && it.endDate < latestEndDate
                }
                ?.endDate ?: latestEndDate.takeIf { startDate != startDates.first() }
            // When no end date falls in that gap, the set ends at the next later start date; the
            // latest set keeps its initial end date. E.g. Jan 1–Dec 31 plus Jul 1–Dec 31 gives the
            // sets Jan 1–Jul 1 and Jul 1–Dec 31.
            earliestEndDate?.let { date ->
                tariffSetMap[startDate] = tariffSetMap[startDate]!!.copy(
                    validToTime = date.toInstant(CostCalculator.timeZone),

                )
            }
            // This start date becomes the upper bound for the next, earlier start date.
            latestEndDate = startDate
        }

        // Values keep the order in which each start date first appears in the input list, not date
        // order.
        return tariffSetMap.values.toList()
    }

    /**
     * Bounds are inclusive. For example, a set from Jan 1 to Jul 1 fits a Jan 1–Dec 31 tariff, but
     * not a Jul 1–Dec 31 one, because the set starts before that tariff does.
     */
    private fun isTariffValidForSet(tariffSet: TariffSet, tariff: Tariff): Boolean {
        val setStartTime = tariffSet.validFromTime
        // A set with no end is treated as open-ended and only fits a tariff that runs until at
        // least the far-future instant.
        val setEndTime = tariffSet.validToTime ?: Instant.DISTANT_FUTURE
        val tariffStartTime = tariff.startDate.toInstant(CostCalculator.timeZone)
        val tariffEndTime = tariff.endDate.toInstant(CostCalculator.timeZone)

        // The tariff is valid if both the set's start and end times lie within the tariff's period.
        return setStartTime >= tariffStartTime && setStartTime <= tariffEndTime && setEndTime >= tariffStartTime && setEndTime <= tariffEndTime
    }

    /**
     * Keeps only PerUnit tariffs and maps each to the peak, single or off-peak type that matches
     * its peakOrSingle, carrying the tariff id as the tag.
     */
    private fun getPerUnitTariffs(tariffs: List<Tariff>, areFeedInTariffs: Boolean): List<PerUnitTariff> {
        return tariffs
            .filter { it.unitOfMeasure == PerUnit }
            .map {
                when (it.peakOrSingle) {
                    is PeakOrSingle.Peak -> PerUnitPeakTariff(
                        tag = it.id,
                        priceExInEuros = negatePrice(it.priceEx, areFeedInTariffs),
                        taxInEuros = negatePrice(it.tax, areFeedInTariffs),
                    )

                    is PeakOrSingle.Single -> PerUnitSingleTariff(
                        tag = it.id,
                        priceExInEuros = negatePrice(it.priceEx, areFeedInTariffs),
                        taxInEuros = negatePrice(it.tax, areFeedInTariffs),
                    )

                    is PeakOrSingle.OffPeak -> PerUnitOffPeakTariff(
                        tag = it.id,
                        priceExInEuros = negatePrice(it.priceEx, areFeedInTariffs),
                        taxInEuros = negatePrice(it.tax, areFeedInTariffs),
                    )
                }
            }
    }

    /**
     * Builds one periodic tariff per day- or year-based tariff, where the duration is the period
     * that one price applies to.
     */
    private fun getPeriodicTariffs(tariffs: List<Tariff>, tariffSet: TariffSet, areFeedInTariffs: Boolean): List<PeriodSingleTariff> {
        // The year length is taken from the set's start, not from the tariff's own start.
        val startDateTime = tariffSet.validFromTime.toLocalDateTime(CostCalculator.timeZone)
        return tariffs
            .filter { it.unitOfMeasure != PerUnit }
            .map {
                PeriodSingleTariff(
                    tag = it.id,
                    priceExInEuros = negatePrice(it.priceEx, areFeedInTariffs),
                    taxInEuros = negatePrice(it.tax, areFeedInTariffs),
                    duration = when (it.unitOfMeasure) {
                        Day -> 1.toDuration(DurationUnit.DAYS)
                        // getYearDuration receives only the year number of the set's start.
                        Year -> getYearDuration(startDateTime.year)
                        PerUnit -> 1.toDuration(DurationUnit.HOURS)
                    },
                )
            }
    }

    /**
     * Feed-in prices are forced non-positive: 0.12 becomes -0.12, while -0.05 and 0 stay as they
     * are. Consumption prices keep their sign. Both are rounded to 5 decimals.
     */
    private fun negatePrice(price: Float, areFeedInTariffs: Boolean): Float {
        return if (areFeedInTariffs && price > 0) {
            -price
        } else {
            price
        }.let { it.round5() }
    }
}
