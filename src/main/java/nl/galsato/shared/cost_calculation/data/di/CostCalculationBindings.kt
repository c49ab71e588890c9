/*
 * Hilt module, installed in the singleton component, that maps each cost-calculation interface to
 * one concrete class: the smart-reading cost use case, the sync-date, tariff and tariff-period
 * repositories, and the local and remote data sources. Any class that injects one of these
 * interfaces receives the implementation named here. Dagger generates the bodies of these abstract
 * methods, so they hold no logic of their own. Data reaches the use case through the repositories,
 * which in turn are built on the data sources.
 */
package nl.galsato.shared.cost_calculation.data.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import nl.galsato.shared.cost_calculation.data.datasource.LocalSyncDateDataSource
import nl.galsato.shared.cost_calculation.data.datasource.LocalTariffPeriodsDataSource
import nl.galsato.shared.cost_calculation.data.datasource.LocalTariffsDataSource
import nl.galsato.shared.cost_calculation.data.datasource.RemoteTariffsDataSource
import nl.galsato.shared.cost_calculation.data.datasource.impl.LocalSyncDateDataSourceUsingDataStore
import nl.galsato.shared.cost_calculation.data.datasource.impl.LocalTariffPeriodsDataSourceUsingRoom
import nl.galsato.shared.cost_calculation.data.datasource.impl.LocalTariffsDataSourceUsingRoom
import nl.galsato.shared.cost_calculation.data.datasource.impl.RemoteTariffsDataSourceUsingRetrofit
import nl.galsato.shared.cost_calculation.data.repository.SyncDateRepositoryImpl
import nl.galsato.shared.cost_calculation.data.repository.TariffPeriodsRepositoryImpl
import nl.galsato.shared.cost_calculation.data.repository.TariffsRepositoryImpl
import nl.galsato.shared.cost_calculation.domain.repository.SyncDateRepository
import nl.galsato.shared.cost_calculation.domain.repository.TariffPeriodRepository
import nl.galsato.shared.cost_calculation.domain.repository.TariffsRepository
import nl.galsato.shared.cost_calculation.domain.use_case.UpdateSmartReadingWithCalculatedCost
import nl.galsato.shared.cost_calculation.domain.use_case.impl.UpdateSmartReadingWithCalculatedCostUsingAccountDatabase

/**
 * Hilt bindings file.
 * We bind the interfaces to their respective implementations.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class CostCalculationBindings {

    @Binds
    abstract fun bindUpdateSmartReadingWithCalculatedCost(
        impl: UpdateSmartReadingWithCalculatedCostUsingAccountDatabase,
    ): UpdateSmartReadingWithCalculatedCost

    /**
     * Binding the same interface twice in this component is a duplicate-binding error, so a second
     * implementation would need a qualifier.
     */
    @Binds
    abstract fun bindSyncDateRepo(impl: SyncDateRepositoryImpl): SyncDateRepository

    /**
     * The return type is the key that injection sites ask for; the parameter type decides which
     * class Hilt builds.
     */
    @Binds
    abstract fun bindTariffsRepo(impl: TariffsRepositoryImpl): TariffsRepository

    /**
     * Injection sites request TariffPeriodRepository, the return type here, not the implementation
     * class.
     */
    @Binds
    abstract fun bindTariffPeriodsRepo(impl: TariffPeriodsRepositoryImpl): TariffPeriodRepository

    @Binds
    abstract fun bindLocalSyncDateDS(impl: LocalSyncDateDataSourceUsingDataStore): LocalSyncDateDataSource

    /**
     * This binding and the next one expose Room-backed implementations behind data-source
     * interfaces, so callers never touch the database types directly.
     */
    @Binds
    abstract fun bindLocalTariffsDS(impl: LocalTariffsDataSourceUsingRoom): LocalTariffsDataSource

    @Binds
    abstract fun bindLocalTariffPeriodsDS(impl: LocalTariffPeriodsDataSourceUsingRoom): LocalTariffPeriodsDataSource

    /**
     * The Retrofit-based implementation's own dependencies must also be available in the singleton
     * graph.
     */
    @Binds
    abstract fun bindRemoteTariffsDS(impl: RemoteTariffsDataSourceUsingRetrofit): RemoteTariffsDataSource
}
