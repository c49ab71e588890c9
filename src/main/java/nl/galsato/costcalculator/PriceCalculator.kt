/*
 * Contract for price calculators: tariff sets and periods are registered first, then
 * calculatePrices prices unit values, with maxDecimals defaulting to 5.
 */
package nl.galsato.costcalculator

import nl.galsato.costcalculator.model.CalculationResult
import nl.galsato.costcalculator.model.TariffPeriod
import nl.galsato.costcalculator.model.TariffSet
import nl.galsato.costcalculator.model.UnitValue

interface PriceCalculator {

    fun addTariffSet(tariffSet: TariffSet)
    fun addTariffPeriod(tariffPeriod: TariffPeriod)
    fun calculatePrices(unitValues: List<UnitValue>, maxDecimals: Int = 5): CalculationResult

}
