/*
 * Dagger module that binds each repository use-case interface to one implementation, so consumers
 * inject the interface and receive the concrete class. Two bindings share the CalculateCost type
 * and are told apart only by the Hourly and Monthly qualifiers, so every injection point for
 * CalculateCost must carry one of them. Dagger reads these abstract Binds methods at compile time,
 * and nothing calls them.
 */
package nl.galsato.shared.repositories.module

import dagger.Binds
import dagger.Module

import nl.galsato.shared.repositories.use_case.CalculateCost
import nl.galsato.shared.repositories.use_case.GetReadingRanges
import nl.galsato.shared.repositories.use_case.Hourly
import nl.galsato.shared.repositories.use_case.Monthly
import nl.galsato.shared.repositories.use_case.UpdateAddressMetaData
import nl.galsato.shared.repositories.use_case.UpdateApprovals
import nl.galsato.shared.repositories.use_case.UpdateConsumptions
import nl.galsato.shared.repositories.use_case.UpdateP4Statuses
import nl.galsato.shared.repositories.use_case.UpdateReadings
import nl.galsato.shared.repositories.use_case.UpdateUserData
import nl.galsato.shared.repositories.use_case.impl.CalculateCostPerHour
import nl.galsato.shared.repositories.use_case.impl.CalculateCostPerMonth
import nl.galsato.shared.repositories.use_case.impl.GetReadingRangesImpl
import nl.galsato.shared.repositories.use_case.impl.UpdateAddressMetaDataImpl
import nl.galsato.shared.repositories.use_case.impl.UpdateApprovalsImpl
import nl.galsato.shared.repositories.use_case.impl.UpdateConsumptionsImpl
import nl.galsato.shared.repositories.use_case.impl.UpdateP4StatusesImpl
import nl.galsato.shared.repositories.use_case.impl.UpdateReadingsImpl
import nl.galsato.shared.repositories.use_case.impl.UpdateUserDataImpl

@Module
abstract class UserDataModule {

    /**
     * Unqualified GetReadingRanges resolves to the fixed 90-day windows of GetReadingRangesImpl.
     * The per-month and per-quarter classes also implement the interface but are not bound in this
     * module.
     */
    @Binds
    abstract fun bindGetReadingRanges(get: GetReadingRangesImpl): GetReadingRanges

    /**
     * Without this qualifier, this binding and the monthly one would clash as duplicate
     * CalculateCost bindings.
     */
    @Binds
    @Hourly
    abstract fun bindHourlyCostCalculation(impl: CalculateCostPerHour): CalculateCost

    @Binds
    @Monthly
    abstract fun bindMonthlyCostCalculation(impl: CalculateCostPerMonth): CalculateCost

    @Binds
    abstract fun bindUpdateAddressMetaData(impl: UpdateAddressMetaDataImpl): UpdateAddressMetaData

    @Binds
    abstract fun bindUpdateApprovals(impl: UpdateApprovalsImpl): UpdateApprovals

    @Binds
    abstract fun bindUpdateConsumptions(impl: UpdateConsumptionsImpl): UpdateConsumptions

    @Binds
    abstract fun bindUpdateReadings(impl: UpdateReadingsImpl): UpdateReadings

    @Binds
    abstract fun bindUpdateUserData(impl: UpdateUserDataImpl): UpdateUserData

    @Binds
    abstract fun provideUpdateP4Statuses(impl: UpdateP4StatusesImpl): UpdateP4Statuses
}
