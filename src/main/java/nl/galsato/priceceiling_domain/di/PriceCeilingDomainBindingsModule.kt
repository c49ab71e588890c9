/*
 * Dagger module that maps eight price ceiling use-case interfaces to their implementation classes,
 * so any class that injects one of these interfaces receives the matching implementation. Each
 * @Binds method is abstract, and Dagger builds the wiring from its parameter and return types
 * alone. The implementation must itself be obtainable from the graph. No binding here has a scope
 * annotation, so the implementation's own binding decides how many instances exist. The module has
 * no effect until a component includes it.
 */
package nl.galsato.priceceiling_domain.di

import dagger.Binds
import dagger.Module
import nl.galsato.priceceiling_domain.use_case.details.GetPriceCeilingConsumptionYear
import nl.galsato.priceceiling_domain.use_case.details.GetPriceCeilingElectricityValues
import nl.galsato.priceceiling_domain.use_case.details.GetPriceCeilingGasValues
import nl.galsato.priceceiling_domain.use_case.details.GetPriceCeilingInfoText
import nl.galsato.priceceiling_domain.use_case.details.impl.GetPriceCeilingConsumptionYearImpl
import nl.galsato.priceceiling_domain.use_case.details.impl.GetPriceCeilingElectricityValuesImpl
import nl.galsato.priceceiling_domain.use_case.details.impl.GetPriceCeilingGasValuesImpl
import nl.galsato.priceceiling_domain.use_case.details.impl.GetPriceCeilingInfoTextImpl
import nl.galsato.priceceiling_domain.use_case.insight_overview.GetLastSmartReadingDate
import nl.galsato.priceceiling_domain.use_case.insight_overview.GetPriceCeilingConsumption
import nl.galsato.priceceiling_domain.use_case.insight_overview.GetPriceCeilingValue
import nl.galsato.priceceiling_domain.use_case.insight_overview.ShouldPriceCeilingShow
import nl.galsato.priceceiling_domain.use_case.insight_overview.impl.GetLastSmartReadingDateImpl
import nl.galsato.priceceiling_domain.use_case.insight_overview.impl.GetPriceCeillingConsumptionImpl
import nl.galsato.priceceiling_domain.use_case.insight_overview.impl.GetPriceCeillingValueImpl
import nl.galsato.priceceiling_domain.use_case.insight_overview.impl.ShouldPriceCeilingShowImpl

/**
 * Dagger module for binding
 * the price ceiling usecases
 * to their corresponding implementations
 */
@Module
abstract class PriceCeilingDomainBindingsModule {

    /**
     * Binding the same interface a second time anywhere in the graph makes Dagger fail at compile
     * time with a duplicate binding error.
     */
    @Binds
    abstract fun bindShouldPriceCeilingShow(impl: ShouldPriceCeilingShowImpl): ShouldPriceCeilingShow

    /**
     * This binds GetPriceCeilingConsumption, whatever the method is called. Dagger ignores method
     * names, so only the two types decide what gets injected.
     */
    @Binds
    abstract fun bindGetPriceCeilingDetails(impl: GetPriceCeillingConsumptionImpl): GetPriceCeilingConsumption

    @Binds
    abstract fun bindGetPriceCeilingConsumptionYear(impl: GetPriceCeilingConsumptionYearImpl): GetPriceCeilingConsumptionYear

    @Binds
    abstract fun bindGetPriceCeilingInfoText(impl: GetPriceCeilingInfoTextImpl): GetPriceCeilingInfoText

    @Binds
    abstract fun bindGetPriceCeilingValue(impl: GetPriceCeillingValueImpl): GetPriceCeilingValue

    @Binds
    abstract fun bindGetPriceCeilingElectricityValues(impl: GetPriceCeilingElectricityValuesImpl): GetPriceCeilingElectricityValues

    @Binds
    abstract fun bindGetPriceCeilingGasValues(impl: GetPriceCeilingGasValuesImpl): GetPriceCeilingGasValues

    @Binds
    abstract fun bindGetLastSmartReadingDate(impl: GetLastSmartReadingDateImpl): GetLastSmartReadingDate
}
