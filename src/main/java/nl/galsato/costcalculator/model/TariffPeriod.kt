/*
 * Starts a single or double TariffType at from, and toIncluding is optional with a default of
 * null.
 */
package nl.galsato.costcalculator.model

import kotlinx.datetime.Instant

data class TariffPeriod(val from: Instant, val type: TariffType, val toIncluding: Instant? = null)
