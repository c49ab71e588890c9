/*
 * Prices smart-meter readings for one EAN with a non-netting price calculator. invoke takes the
 * calculator cached for that EAN or, on a miss, builds one from the tariff sets that getTariffSets
 * loads, then passes the readings to processUnitValues. That method turns the calculator's outcome
 * into SmartReadingCostResult items holding the chosen total, the EAN, an epoch in milliseconds
 * and the given value type. The cache sits in the companion object, so every instance of this
 * class shares it.
 */
package nl.galsato.shared.cost_calculation.domain.use_case.impl

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

import kotlinx.coroutines.flow.first

import nl.galsato.costcalculator.NonNettingPriceCalculator
import nl.galsato.costcalculator.PriceCalculator
import nl.galsato.costcalculator.data.tariff.use_case.TariffListToTariffSets
import nl.galsato.costcalculator.model.NoValidTariffSetFound
import nl.galsato.costcalculator.model.PartialSuccess
import nl.galsato.costcalculator.model.Success
import nl.galsato.costcalculator.model.TariffSet
import nl.galsato.costcalculator.model.UnitValue
import nl.galsato.shared.cost_calculation.data.dto.MGWTariff
import nl.galsato.shared.cost_calculation.data.mapper.toDateTime
import nl.galsato.shared.cost_calculation.data.mapper.toLibraryTariff
import nl.galsato.shared.cost_calculation.domain.model.SmartReadingCostResult
import nl.galsato.shared.cost_calculation.domain.model.SmartReadingUnitValue
import nl.galsato.shared.cost_calculation.domain.repository.TariffsRepository
import nl.galsato.shared.cost_calculation.domain.use_case.CalculateCosts
import nl.galsato.shared.persistance.ValueType

class CalculateCostsUsingNonNettingCalculator @Inject constructor(
  private val tariffsRepository: TariffsRepository
) : CalculateCosts {
  companion object {
    // Calculators are cached per EAN so tariffs are only loaded once; the tariffs repository drops
    // an EAN's calculator when it stores or deletes that EAN's tariffs
    internal val calculatorMap = ConcurrentHashMap<String, PriceCalculator>()
  }
  
  override suspend operator fun invoke(
    ean: String,
    readings: List<SmartReadingUnitValue>,
    includeTax: Boolean,
    valueType: ValueType
  ): List<SmartReadingCostResult> {
    // The first call for an EAN builds and caches a calculator. Later calls for the same EAN reuse
    // it without reading the repository again, until that EAN's tariffs are stored or deleted.
    return when (val calculator = calculatorMap[ean]) {
      null -> {
        val calc = NonNettingPriceCalculator()
        getTariffSets(ean).forEach { calc.addTariffSet(it) }
        // The calculator is stored only after all tariff sets are added, so a caller that finds it
        // in the map gets a filled calculator. If loading the tariffs throws, nothing is cached
        // and the next call loads them again.
        calculatorMap[ean] = calc
        processUnitValues(ean, valueType, readings, includeTax, calc)
      }
      else -> {
        processUnitValues(ean, valueType, readings, includeTax, calculator)
      }
    }
  }
  
  /**
   * PartialSuccess and Success are mapped the same way, from calculations and result respectively.
   * NoValidTariffSetFound and any other outcome give an empty list. With includeTax false each
   * cost is totalExTax, otherwise it is total.
   */
  private fun processUnitValues(
    ean: String,
    valueType: ValueType,
    unitValues: List<UnitValue>,
    includeTax: Boolean,
    calculator: PriceCalculator
  ) = when (val costs = calculator.calculatePrices(unitValues)) {
    NoValidTariffSetFound -> emptyList()
    is PartialSuccess -> costs.calculations.map {
      val timeMillis = it.dateTimeFrom.toDateTime().millis
      SmartReadingCostResult(
        cost = when (includeTax) {
          false -> it.totalExTax
          true -> it.total
        },
        ean = ean,
        epoch = timeMillis,
        valueType = valueType
      )
    }
    is Success -> costs.result.map {
      val timeMillis = it.dateTimeFrom.toDateTime().millis
      SmartReadingCostResult(
        cost = when (includeTax) {
          false -> it.totalExTax
          true -> it.total
        },
        ean = ean,
        epoch = timeMillis,
        valueType = valueType
      )
    }
    else -> emptyList()
  }
  
  /**
   * Reads only the first value the repository's flow emits, suspending until one arrives; if the
   * flow completes without emitting, first() throws NoSuchElementException. Each MGWTariff is
   * mapped to the library's tariff type before TariffListToTariffSets groups them into sets.
   */
  private suspend fun getTariffSets(ean: String): List<TariffSet> {
    val tariffListToTariffSets = TariffListToTariffSets()
    val tariffs = tariffsRepository
      .getTariffs(ean)
      .first()
      .map(MGWTariff::toLibraryTariff)
    return tariffListToTariffSets(tariffs)
  }
}
