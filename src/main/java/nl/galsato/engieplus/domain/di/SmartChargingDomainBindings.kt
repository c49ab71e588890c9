/*
 * Tells Hilt which concrete class to inject for each smart charging domain use case interface,
 * with every binding installed in the application-wide singleton component. Each abstract @Binds
 * function maps one implementation class to the interface that callers request, and Hilt builds
 * that class through its own injectable constructor, so no factory code is needed. Only the
 * GetVehicle binding is scoped @Singleton here, so every injection point shares one
 * GetVehicleImpl. The other bindings add no scope, so each injection gets a new instance unless
 * the implementation class declares a scope itself.
 */
package nl.galsato.engieplus.domain.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import nl.galsato.engieplus.domain.smart_charging.messages.use_case.GetMessageById
import nl.galsato.engieplus.domain.smart_charging.messages.use_case.GetMessages
import nl.galsato.engieplus.domain.smart_charging.messages.use_case.MarkMessageRead
import nl.galsato.engieplus.domain.smart_charging.messages.use_case.UpdateMessages
import nl.galsato.engieplus.domain.smart_charging.messages.use_case.impl.GetMessageByIdImpl
import nl.galsato.engieplus.domain.smart_charging.messages.use_case.impl.GetMessageListImpl
import nl.galsato.engieplus.domain.smart_charging.messages.use_case.impl.MarkMessageReadImpl
import nl.galsato.engieplus.domain.smart_charging.messages.use_case.impl.UpdateMessagesImpl
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.SetSmartChargingEnabled
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.impl.SetSmartChargingEnabledImpl
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.SetSolarChargingEnabled
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.impl.SetSolarChargingEnabledImpl
import nl.galsato.engieplus.domain.smart_charging.teaser.use_case.ShouldShowSmartChargingSession
import nl.galsato.engieplus.domain.smart_charging.teaser.use_case.ShouldShowSmartChargingTeaser
import nl.galsato.engieplus.domain.smart_charging.teaser.use_case.impl.ShouldShowSmartChargingSessionImpl
import nl.galsato.engieplus.domain.smart_charging.teaser.use_case.impl.ShouldShowSmartChargingTeaserImpl
import nl.galsato.engieplus.domain.smart_charging.use_case.CanPayOutReward
import nl.galsato.engieplus.domain.smart_charging.use_case.DoSmartChargingInitialLoad
import nl.galsato.engieplus.domain.smart_charging.use_case.GetPayOuts
import nl.galsato.engieplus.domain.smart_charging.use_case.GetRewardBalance
import nl.galsato.engieplus.domain.smart_charging.use_case.GetVehicle
import nl.galsato.engieplus.domain.smart_charging.use_case.SyncSmartChargingData
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateChargingLocations
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdatePayOuts
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateRewardBalance
import nl.galsato.engieplus.domain.smart_charging.use_case.impl.CanPayOutRewardImpl
import nl.galsato.engieplus.domain.smart_charging.use_case.impl.DoSmartChargingInitialLoadImpl
import nl.galsato.engieplus.domain.smart_charging.use_case.impl.GetPayOutsImpl
import nl.galsato.engieplus.domain.smart_charging.use_case.impl.GetRewardBalanceImpl
import nl.galsato.engieplus.domain.smart_charging.use_case.impl.GetVehicleImpl
import nl.galsato.engieplus.domain.smart_charging.use_case.impl.SyncSmartChargingDataImpl
import nl.galsato.engieplus.domain.smart_charging.use_case.impl.UpdateChargingLocationsImpl
import nl.galsato.engieplus.domain.smart_charging.use_case.impl.UpdatePayOutsImpl
import nl.galsato.engieplus.domain.smart_charging.use_case.impl.UpdateRewardBalanceImpl

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SmartChargingDomainBindings {
    //region Interfaces
    @Binds
    abstract fun bindSetSmartChargingEnabled(
        impl: SetSmartChargingEnabledImpl
    ): SetSmartChargingEnabled

    /**
     * Dagger reads only the parameter and return types; a class that asks for
     * SyncSmartChargingData receives a SyncSmartChargingDataImpl.
     */
    @Binds
    abstract fun bindSyncSmartChargingData(
        impl: SyncSmartChargingDataImpl
    ): SyncSmartChargingData

    @Binds
    abstract fun bindUpdateMessages(
        impl: UpdateMessagesImpl
    ): UpdateMessages

    @Binds
    abstract fun bindGetMessageById(
        impl: GetMessageByIdImpl
    ): GetMessageById


    @Binds
    abstract fun bindMarkMessageRead(
        impl: MarkMessageReadImpl
    ): MarkMessageRead

    /**
     * The method and implementation names say message list, but the bound interface is
     * GetMessages. Injection matches on the return type, so requesting GetMessages yields
     * GetMessageListImpl.
     */
    @Binds
    abstract fun bindGetMessageList(
        impl: GetMessageListImpl
    ): GetMessages

    @Binds
    abstract fun bindSetSolarChargingEnabled(
        impl: SetSolarChargingEnabledImpl
    ): SetSolarChargingEnabled

    @Binds
    abstract fun bindGetRewardBalance(
        impl: GetRewardBalanceImpl
    ): GetRewardBalance

    @Binds
    abstract fun bindUpdateRewardBalance(
        impl: UpdateRewardBalanceImpl
    ): UpdateRewardBalance

    @Binds
    abstract fun bindGetPayOuts(
        impl: GetPayOutsImpl
    ): GetPayOuts

    @Binds
    abstract fun bindUpdatePayOuts(
        impl: UpdatePayOutsImpl
    ): UpdatePayOuts

    @Binds
    abstract fun bindCanPayOutReward(
        impl: CanPayOutRewardImpl
    ): CanPayOutReward

    @Binds
    abstract fun bindUpdateChargingLocations(
        impl: UpdateChargingLocationsImpl
    ): UpdateChargingLocations

    /**
     * A second binding for DoSmartChargingInitialLoad anywhere in the singleton component would be
     * rejected by Dagger at build time as a duplicate.
     */
    @Binds
    abstract fun bindDoSmartChargingInitialLoad(
        impl: DoSmartChargingInitialLoadImpl
    ): DoSmartChargingInitialLoad

    /**
     * Function names mean nothing to Dagger, so bindShouldShowTeaser provides
     * ShouldShowSmartChargingTeaser purely through its return type.
     */
    @Binds
    abstract fun bindShouldShowTeaser(
        impl: ShouldShowSmartChargingTeaserImpl
    ): ShouldShowSmartChargingTeaser

    /**
     * This binding is unscoped like the ones above, unlike the GetVehicle binding that follows.
     */
    @Binds
    abstract fun bindShouldShowSession(
        impl: ShouldShowSmartChargingSessionImpl
    ): ShouldShowSmartChargingSession
    //endregion

    //region Singletons
    @Singleton
    @Binds
    abstract fun bindGetVehicle(
        impl: GetVehicleImpl
    ): GetVehicle
    //endregion
}
