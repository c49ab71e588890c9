/*
 * Returns the type of the latest-starting tariff period whose inclusive range contains the start
 * instant. A null toIncluding leaves the period open-ended, and when no period matches the result
 * falls back to Single.
 */
package nl.galsato.costcalculator.use_case

import kotlinx.datetime.Instant

import nl.galsato.costcalculator.model.TariffPeriod
import nl.galsato.costcalculator.model.TariffType

class GetTariffType {
    operator fun invoke(
        tariffPeriods: List<TariffPeriod>,
        startDateTime: Instant,
    ): TariffType =
        tariffPeriods
            .sortedByDescending { it.from }
            .firstOrNull {
                val endDateTime = it.toIncluding ?: Instant.DISTANT_FUTURE
                startDateTime <= endDateTime && startDateTime >= it.from
            }?.type ?: TariffType.Single
}
