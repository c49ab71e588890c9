/*
 * Picks this month's gas and electricity ceilings from the two PriceCeillingModule lists and wraps
 * them in a PriceCeilingValue.
 */
package nl.galsato.priceceiling_domain.use_case.insight_overview.impl

import javax.inject.Inject
import nl.galsato.priceceiling_domain.PriceCeillingModule
import nl.galsato.priceceiling_domain.model.PriceCeilingValue
import nl.galsato.priceceiling_domain.use_case.insight_overview.GetPriceCeilingValue
import org.joda.time.DateTime

class GetPriceCeillingValueImpl @Inject constructor() : GetPriceCeilingValue {

    override operator fun invoke(): PriceCeilingValue {
        // Joda's monthOfYear runs from 1 to 12, so subtracting one gives a 0-based index: in
        // March, 3 becomes index 2. DateTime() uses the default time zone.
        val currentMonth = DateTime().let {
            it.monthOfYear - 1 //First Month is at 0 index
        }

        // Both lists need at least twelve entries in calendar order, or indexing throws for later
        // months.
        val gas =
            PriceCeillingModule.volumeCeilingGas[currentMonth]

        val electricityMaxValue =
            PriceCeillingModule.volumeCeilingElectricity[currentMonth]

        return PriceCeilingValue(gas, electricityMaxValue)
    }
}
