/*
 * Supplies a single component-wide GetTariffType, created through its no-argument constructor.
 */
package nl.galsato.shared.cost_calculation.domain.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import nl.galsato.costcalculator.use_case.GetTariffType

@Module
object CostCalculationDomainProvider {
    @Provides
    @Singleton
    fun providerGetTariffType() = GetTariffType()
}
