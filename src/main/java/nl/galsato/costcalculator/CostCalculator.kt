/*
 * Holds the Amsterdam time zone, visible only inside this module.
 */
package nl.galsato.costcalculator

import kotlinx.datetime.TimeZone

object CostCalculator {

    internal val timeZone = TimeZone.of("Europe/Amsterdam")

}
