/*
 * Dagger module that tells the graph which concrete class to supply whenever one of the
 * cost-calculation use-case interfaces is requested. Each abstract @Binds method takes the
 * implementation as its parameter and returns the interface, so Dagger writes no body and
 * delegates to the implementation's own binding, which must be constructible elsewhere in the
 * graph, for example through an @Inject constructor. The module has to be included in a component
 * for these interfaces to become injectable, and none of the bindings here carries a scope
 * annotation.
 */
package nl.galsato.shared.cost_calculation.domain.di

import dagger.Binds
import dagger.Module

import nl.galsato.shared.cost_calculation.domain.use_case.CalculateCosts
import nl.galsato.shared.cost_calculation.domain.use_case.CostCalculationCleanupOnLogout
import nl.galsato.shared.cost_calculation.domain.use_case.DeleteTariffPeriodsForAccount
import nl.galsato.shared.cost_calculation.domain.use_case.DeleteTariffsForAccount
import nl.galsato.shared.cost_calculation.domain.use_case.GetLastSyncDate
import nl.galsato.shared.cost_calculation.domain.use_case.GetTariffTypeForInstant
import nl.galsato.shared.cost_calculation.domain.use_case.GetTariffsForEan
import nl.galsato.shared.cost_calculation.domain.use_case.RecalculateCostForAddress
import nl.galsato.shared.cost_calculation.domain.use_case.ResetSyncDatesForAccount
import nl.galsato.shared.cost_calculation.domain.use_case.StoreLastSyncDate
import nl.galsato.shared.cost_calculation.domain.use_case.UpdateTariffsForAddress
import nl.galsato.shared.cost_calculation.domain.use_case.impl.CalculateCostsUsingNonNettingCalculator
import nl.galsato.shared.cost_calculation.domain.use_case.impl.CostCalculationCleanupOnLogoutImpl
import nl.galsato.shared.cost_calculation.domain.use_case.impl.DeleteTariffPeriodsForAccountImpl
import nl.galsato.shared.cost_calculation.domain.use_case.impl.DeleteTariffsForAccountImpl
import nl.galsato.shared.cost_calculation.domain.use_case.impl.GetLastSyncDateImpl
import nl.galsato.shared.cost_calculation.domain.use_case.impl.GetTariffTypeForInstantImpl
import nl.galsato.shared.cost_calculation.domain.use_case.impl.GetTariffsForEanImpl
import nl.galsato.shared.cost_calculation.domain.use_case.impl.RecalculateCostsForAddressImpl
import nl.galsato.shared.cost_calculation.domain.use_case.impl.ResetSyncDatesForAccountImpl
import nl.galsato.shared.cost_calculation.domain.use_case.impl.StoreLastSyncDateImpl
import nl.galsato.shared.cost_calculation.domain.use_case.impl.UpdateTariffsForAddressImpl

@Module
abstract class CostCalculationDomainBindings {
    /**
     * Any code asking for CalculateCosts receives the non-netting calculator, so swapping the cost
     * strategy means changing only this parameter type.
     */
    @Binds
    abstract fun bindCostCalculator(impl: CalculateCostsUsingNonNettingCalculator): CalculateCosts

    @Binds
    abstract fun bindCostCalculationCleanup(impl: CostCalculationCleanupOnLogoutImpl): CostCalculationCleanupOnLogout

    @Binds
    abstract fun bindDeleteTariffPeriods(impl: DeleteTariffPeriodsForAccountImpl): DeleteTariffPeriodsForAccount

    @Binds
    abstract fun bindDeleteTariffs(impl: DeleteTariffsForAccountImpl): DeleteTariffsForAccount

    @Binds
    abstract fun bindGetLastSyncDate(impl: GetLastSyncDateImpl): GetLastSyncDate

    @Binds
    abstract fun bindGetTariffTypeForInstant(impl: GetTariffTypeForInstantImpl): GetTariffTypeForInstant

    @Binds
    abstract fun bindGetTariffsForEan(impl: GetTariffsForEanImpl): GetTariffsForEan

    /**
     * Interface and implementation names differ in number (Cost vs Costs); Dagger pairs them
     * purely by the declared types.
     */
    @Binds
    abstract fun bindRecalculateCostForAddress(impl: RecalculateCostsForAddressImpl): RecalculateCostForAddress

    @Binds
    abstract fun bindResetSyncDatesForAccount(impl: ResetSyncDatesForAccountImpl): ResetSyncDatesForAccount

    @Binds
    abstract fun bindStoreLastSyncDate(impl: StoreLastSyncDateImpl): StoreLastSyncDate

    @Binds
    abstract fun bindUpdateTariffsForAddress(impl: UpdateTariffsForAddressImpl): UpdateTariffsForAddress
}
