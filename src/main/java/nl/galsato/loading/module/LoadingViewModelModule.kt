/*
 * Binds the loading use cases for dependency injection: two LoadInitialData implementations told
 * apart by the Smart and Conventional qualifiers, and one ScheduleInitialLoadWork. Dagger builds
 * every parameter of these provider functions from the graph and hands them by name to the
 * implementations, so a caller picks a variant just by qualifying the LoadInitialData it injects.
 * Both variants receive the same dispatcher provider, account database factory and shared checks,
 * and differ only in which data refreshers they get. No provider carries a scope annotation, so
 * each injection gets a fresh instance.
 */
package nl.galsato.loading.module

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import nl.galsato.deposit_domain.insight.use_case.UpdateEstimationCosts
import nl.galsato.engieplus.domain.settings.use_case.IsGALSATOPlusEnabled
import nl.galsato.engieplus.domain.smart_charging.use_case.DoSmartChargingInitialLoad
import nl.galsato.engieplus.domain.use_case.UserHasWeldatorAccount
import nl.galsato.loading.use_case.Conventional
import nl.galsato.loading.use_case.LoadInitialData
import nl.galsato.loading.use_case.ScheduleInitialLoadWork
import nl.galsato.loading.use_case.Smart
import nl.galsato.loading.use_case.impl.LoadInitialDataForConventionalAddressImpl
import nl.galsato.loading.use_case.impl.LoadInitialDataForSmartAddressImpl
import nl.galsato.loading.use_case.impl.ScheduleInitialLoadWorkImpl
import nl.galsato.shared.DispatcherProvider
import nl.galsato.shared.cost_calculation.domain.use_case.UpdateTariffsForAddress
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.repositories.use_case.UpdateAddressMetaData
import nl.galsato.shared.repositories.use_case.UpdateApprovals
import nl.galsato.shared.repositories.use_case.UpdateConsumptions
import nl.galsato.shared.repositories.use_case.UpdateP4Statuses
import nl.galsato.shared.repositories.use_case.UpdateReadings

/**
 * Declared as an object so Dagger can call the provider functions without creating an instance of
 * the module.
 */
@Module
object LoadingViewModelModule {

    /**
     * The smart variant refreshes approvals, readings, P4 statuses and tariffs, while the
     * conventional one refreshes consumptions instead. Both share address metadata, estimation
     * costs and the GALSATO+ and smart-charging checks. Named arguments stop the many same-shaped
     * dependencies from being swapped when parameter orders differ.
     */
    @Provides
    @Smart
    fun provideLoadInitialDataForSmart(
        dispatcherProvider: DispatcherProvider,
        accountDatabaseFactory: AccountDatabase.Factory,
        updateApprovals: UpdateApprovals,
        updateReadings: UpdateReadings,
        updateP4Statuses: UpdateP4Statuses,
        updateAddressMetaData: UpdateAddressMetaData,
        updateEstimationCosts: UpdateEstimationCosts,
        updateTariffsForAddress: UpdateTariffsForAddress,
        isGALSATOPlusEnabled: IsGALSATOPlusEnabled,
        doSmartChargingInitialLoad: DoSmartChargingInitialLoad,
        userHasWeldatorAccount: UserHasWeldatorAccount,
    ): LoadInitialData =
        LoadInitialDataForSmartAddressImpl(
            dispatcherProvider = dispatcherProvider,
            updateAddressMetaData = updateAddressMetaData,
            updateEstimationCosts = updateEstimationCosts,
            isGALSATOPlusEnabled = isGALSATOPlusEnabled,
            doSmartChargingInitialLoad = doSmartChargingInitialLoad,
            userHasWeldatorAccount = userHasWeldatorAccount,
            accountDatabaseFactory = accountDatabaseFactory,
            updateApprovals = updateApprovals,
            updateReadings = updateReadings,
            updateP4Statuses = updateP4Statuses,
            updateTariffsForAddress = updateTariffsForAddress,
        )

    /**
     * A request for an unqualified LoadInitialData matches neither this binding nor the smart one,
     * so every injection site must name one of the two qualifiers. Supplying both under the same
     * qualifier would make Dagger report a duplicate binding.
     */
    @Provides
    @Conventional
    fun provideLoadInitialDataForConventional(
        dispatcherProvider: DispatcherProvider,
        accountDatabaseFactory: AccountDatabase.Factory,
        updateAddressMetaData: UpdateAddressMetaData,
        updateEstimationCosts: UpdateEstimationCosts,
        updateConsumptions: UpdateConsumptions,
        isGALSATOPlusEnabled: IsGALSATOPlusEnabled,
        doSmartChargingInitialLoad: DoSmartChargingInitialLoad,
        userHasWeldatorAccount: UserHasWeldatorAccount,
    ): LoadInitialData =
        LoadInitialDataForConventionalAddressImpl(
            dispatcherProvider = dispatcherProvider,
            accountDatabaseFactory = accountDatabaseFactory,
            updateAddressMetaData = updateAddressMetaData,
            updateEstimationCosts = updateEstimationCosts,
            isGALSATOPlusEnabled = isGALSATOPlusEnabled,
            doSmartChargingInitialLoad = doSmartChargingInitialLoad,
            userHasWeldatorAccount = userHasWeldatorAccount,
            updateConsumptions = updateConsumptions,
        )

    /**
     * The ApplicationContext qualifier makes Hilt supply the application Context rather than an
     * activity's, so the scheduler is not tied to the lifetime of any screen. The account database
     * factory passed here is the same binding the two loaders receive.
     */
    @Provides
    fun provideScheduleInitialLoadWork(
        @ApplicationContext context: Context,
        accountDatabaseFactory: AccountDatabase.Factory,
    ): ScheduleInitialLoadWork = ScheduleInitialLoadWorkImpl(context, accountDatabaseFactory)
}
