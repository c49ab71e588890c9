/*
 * Groups the per-unit and periodic tariffs for taking from and delivering into the network, valid
 * from validFromTime.
 */
package nl.galsato.costcalculator.model

import kotlinx.datetime.Instant

/**
 * The default peakRange of 7 until 23 covers 7 through 22, so 23 itself is outside it.
 */
data class TariffSet(
    val validFromTime: Instant,
    val validToTime: Instant?,
    val peakRange: IntRange = (7 until 23),
    val perUnitOffTakeTariffs: List<PerUnitTariff> = listOf(),
    val periodicOffTakeTariffs: List<PeriodSingleTariff> = listOf(),
    val perUnitDeliverIntoTariffs: List<PerUnitTariff> = listOf(),
    val periodicDeliverIntoTariffs: List<PeriodSingleTariff> = listOf(),
)
