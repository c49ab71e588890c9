/*
 * Maps the smart-charging data layer's interfaces to concrete classes for Dagger, so domain and
 * data code can inject ChargeStateRepository, RemoveUser and the other abstractions without naming
 * an implementation. Each abstract method is a @Binds declaration. Its single parameter type is
 * the class Dagger constructs, and its return type is the key that callers request. Dagger never
 * calls these methods; it reads them at compile time and generates the wiring, so each
 * implementation type must itself be constructible by Dagger. Bindings marked @Singleton share one
 * instance per component, while unmarked ones hand out whatever the implementation's own binding
 * yields.
 */
package nl.galsato.engieplus.data.di

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import nl.galsato.engieplus.data.datasource.LocalWeldatorAccountDataSource
import nl.galsato.engieplus.data.datasource.impl.LocalWeldatorAccountDataSourceUsingPrefs
import nl.galsato.engieplus.data.smart_charging.charging_station_connect.repository.ChargingLocationRepositoryImpl
import nl.galsato.engieplus.data.smart_charging.charging_station_connect.use_case.GetUnFinishedChargerConnectSessionUsingWeldatorSDK
import nl.galsato.engieplus.data.smart_charging.datasource.charge_state.LocalChargeStateDataSource
import nl.galsato.engieplus.data.smart_charging.datasource.charge_state.RemoteChargeStateDataSource
import nl.galsato.engieplus.data.smart_charging.datasource.charge_state.impl.LocalChargeStateDataSourceUsingRoom
import nl.galsato.engieplus.data.smart_charging.datasource.charge_state.impl.RemoteChargeStateDataSourceUsingWeldator
import nl.galsato.engieplus.data.smart_charging.datasource.charging_location.LocalChargingLocationDataSource
import nl.galsato.engieplus.data.smart_charging.datasource.charging_location.RemoteChargingLocationDataSource
import nl.galsato.engieplus.data.smart_charging.datasource.charging_location.impl.LocalChargingLocationDataSourceUsingRoom
import nl.galsato.engieplus.data.smart_charging.datasource.charging_location.impl.RemoteChargingLocationDataSourceUsingWeldator
import nl.galsato.engieplus.data.smart_charging.datasource.charging_session.LocalChargingSessionsDataSource
import nl.galsato.engieplus.data.smart_charging.datasource.charging_session.RemoteChargingSessionsDataSource
import nl.galsato.engieplus.data.smart_charging.datasource.charging_session.impl.LocalChargingSessionsDataSourceUsingRoom
import nl.galsato.engieplus.data.smart_charging.datasource.charging_session.impl.RemoteChargingSessionsDataSourceUsingWeldator
import nl.galsato.engieplus.data.smart_charging.datasource.message.LocalMessageDataSource
import nl.galsato.engieplus.data.smart_charging.datasource.message.RemoteMessageDataSource
import nl.galsato.engieplus.data.smart_charging.datasource.message.impl.LocalMessageDataSourceUsingRoom
import nl.galsato.engieplus.data.smart_charging.datasource.message.impl.RemoteMessageDataSourceUsingWeldator
import nl.galsato.engieplus.data.smart_charging.datasource.remove_user.RemoteRemoveUserDataSource
import nl.galsato.engieplus.data.smart_charging.datasource.remove_user.impl.RemoteRemoveUserDataSourceImpl
import nl.galsato.engieplus.data.smart_charging.datasource.reward_balance.LocalRewardBalanceDataSource
import nl.galsato.engieplus.data.smart_charging.datasource.reward_balance.RemoteRewardBalanceDataSource
import nl.galsato.engieplus.data.smart_charging.datasource.reward_balance.impl.LocalRewardBalanceDataSourceUsingDataStore
import nl.galsato.engieplus.data.smart_charging.datasource.reward_balance.impl.RemoteRewardBalanceDataSourceUsingWeldator
import nl.galsato.engieplus.data.smart_charging.datasource.reward_pay_out.LocalRewardPayOutDataSource
import nl.galsato.engieplus.data.smart_charging.datasource.reward_pay_out.RemoteRewardPayOutDataSource
import nl.galsato.engieplus.data.smart_charging.datasource.reward_pay_out.impl.LocalRewardPayOutDataSourceUsingRoom
import nl.galsato.engieplus.data.smart_charging.datasource.reward_pay_out.impl.RemoteRewardPayoutDataSourceImpl
import nl.galsato.engieplus.data.smart_charging.datasource.vehicle.LocalVehicleDataSource
import nl.galsato.engieplus.data.smart_charging.datasource.vehicle.RemoteVehicleDataSource
import nl.galsato.engieplus.data.smart_charging.datasource.vehicle.impl.LocalVehicleDataSourceUsingRoom
import nl.galsato.engieplus.data.smart_charging.datasource.vehicle.impl.RemoteVehicleDataSourceUsingWeldator
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorChargingLocation
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorMessage
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargeStateEntity
import nl.galsato.engieplus.data.smart_charging.persistence.entities.MessageEntity
import nl.galsato.engieplus.data.smart_charging.persistence.model.ChargingLocationWithChargers
import nl.galsato.engieplus.data.smart_charging.registration.datasource.LocalSmartChargingDataSource
import nl.galsato.engieplus.data.smart_charging.registration.datasource.RemoteSmartChargingDataSource
import nl.galsato.engieplus.data.smart_charging.registration.datasource.impl.LocalSmartChargingDataSourceUsingRoom
import nl.galsato.engieplus.data.smart_charging.registration.datasource.impl.RemoteSmartChargingDataSourceUsingRetrofit
import nl.galsato.engieplus.data.smart_charging.registration.use_case.RegisterWithWeldatorImpl
import nl.galsato.engieplus.data.smart_charging.registration.use_case.ReportNotConnectableCarImpl
import nl.galsato.engieplus.data.smart_charging.repository.ChargeStateRepositoryImpl
import nl.galsato.engieplus.data.smart_charging.repository.ChargingSessionsRepositoryImpl
import nl.galsato.engieplus.data.smart_charging.repository.RewardBalanceRepositoryImpl
import nl.galsato.engieplus.data.smart_charging.repository.VehicleRepositoryImpl
import nl.galsato.engieplus.domain.smart_charging.repository.ChargeStateRepository
import nl.galsato.engieplus.domain.smart_charging.repository.RewardBalanceRepository
import nl.galsato.engieplus.domain.smart_charging.repository.VehicleRepository
import nl.galsato.engieplus.data.smart_charging.repository.MessageRepositoryImpl
import nl.galsato.engieplus.data.smart_charging.repository.RemoveUserRepositoryImpl
import nl.galsato.engieplus.data.smart_charging.repository.RewardPayoutRepositoryImpl
import nl.galsato.engieplus.data.smart_charging.use_case.impl.DidUserCancelSolarConnectImpl
import nl.galsato.engieplus.data.smart_charging.use_case.impl.GetChargeStateImpl
import nl.galsato.engieplus.data.smart_charging.use_case.impl.HasEngergyFlowDirectionCMBImpl
import nl.galsato.engieplus.data.smart_charging.use_case.impl.RemoveUserImpl
import nl.galsato.engieplus.data.smart_charging.use_case.impl.RequestPayOutImpl
import nl.galsato.engieplus.data.smart_charging.use_case.impl.SetUserCancelSolarConnectImpl
import nl.galsato.engieplus.data.smart_charging.use_case.impl.ToggleFastChargingImpl
import nl.galsato.engieplus.data.smart_charging.vehicle.connect.use_case.GetUnFinishedConnectSessionUsingWeldatorSDK
import nl.galsato.engieplus.data.smart_charging.vehicle.manage.use_case.ChangeVehicleImpl
import nl.galsato.engieplus.data.smart_charging.vehicle.manage.use_case.CreateVehicleImpl
import nl.galsato.engieplus.data.smart_charging.vehicle.manage.use_case.GetCarByIdImpl
import nl.galsato.engieplus.data.smart_charging.vehicle.manage.use_case.RemoveVehicleImpl
import nl.galsato.engieplus.data.use_case.CopyRawResource
import nl.galsato.engieplus.data.use_case.GetWeldatorApi
import nl.galsato.engieplus.data.use_case.GetWeldatorApiImpl
import nl.galsato.engieplus.data.use_case.UserHasWeldatorAccountImpl
import nl.galsato.engieplus.data.use_case.impl.CopyRawResourceImpl
import nl.galsato.engieplus.domain.smart_charging.charging_station_connect.repository.ChargingLocationRepository
import nl.galsato.engieplus.domain.smart_charging.charging_station_connect.use_case.GetUnFinishedChargerConnectSession
import nl.galsato.engieplus.domain.smart_charging.repository.ChargingSessionsRepository
import nl.galsato.engieplus.domain.smart_charging.repository.MessageRepository
import nl.galsato.engieplus.domain.smart_charging.repository.RemoveUserRepository
import nl.galsato.engieplus.domain.smart_charging.repository.RewardPayOutRepository
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.DidUserCancelSolarConnect
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.HasEnergyFlowDirectionCMB
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.SetUserCancelSolarConnect
import nl.galsato.engieplus.domain.smart_charging.use_case.GetChargeState
import nl.galsato.engieplus.domain.smart_charging.use_case.RemoveUser
import nl.galsato.engieplus.domain.smart_charging.use_case.RequestPayOut
import nl.galsato.engieplus.domain.smart_charging.use_case.ToggleFastCharging
import nl.galsato.engieplus.domain.smart_charging.vehicle.connect.use_case.GetUnFinishedConnectSession
import nl.galsato.engieplus.domain.smart_charging.vehicle.manage.use_case.ChangeVehicle
import nl.galsato.engieplus.domain.smart_charging.vehicle.manage.use_case.CreateVehicle
import nl.galsato.engieplus.domain.smart_charging.vehicle.manage.use_case.GetCarById
import nl.galsato.engieplus.domain.smart_charging.vehicle.manage.use_case.RemoveVehicle
import nl.galsato.engieplus.domain.use_case.RegisterWithWeldator
import nl.galsato.engieplus.domain.use_case.ReportNotConnectableCar
import nl.galsato.engieplus.domain.use_case.UserHasWeldatorAccount

@Module
abstract class GALSATOPlusDataBindings {

    /**
     * Scoped, so the whole component shares one CopyRawResourceImpl. The internal modifier limits
     * direct use of this declaration to the same Kotlin module, while Dagger still reads it.
     */
    @Singleton
    @Binds
    internal abstract fun bindCopyRawResource(
        impl: CopyRawResourceImpl
    ): CopyRawResource

    /**
     * This binding adds no scope, so whether GetWeldatorApi instances are shared depends only on how
     * GetWeldatorApiImpl itself is bound.
     */
    @Binds
    abstract fun bindGetWeldatorApi(
        impl: GetWeldatorApiImpl
    ): GetWeldatorApi

    /**
     * The repository is a singleton, but the two charging-session data sources below are unscoped.
     * The instances it receives at creation live as long as it does, while other injection sites
     * get their own instances unless the implementation classes carry a scope.
     */
    @Singleton
    @Binds
    abstract fun provideChargingSessionsRepository(impl: ChargingSessionsRepositoryImpl): ChargingSessionsRepository

    /**
     * Every request for RemoteChargingSessionsDataSource is served by this class. Changing the
     * parameter type here switches the implementation for all consumers at once.
     */
    @Binds
    abstract fun bindRemoteChargingSessionsDataSource(
        dataSource: RemoteChargingSessionsDataSourceUsingWeldator
    ): RemoteChargingSessionsDataSource

    /**
     * Unscoped, so each injection of LocalChargingSessionsDataSource goes back to
     * LocalChargingSessionsDataSourceUsingRoom's own binding.
     */
    @Binds
    abstract fun bindLocalChargingSessionsDataSource(
        dataSource: LocalChargingSessionsDataSourceUsingRoom
    ): LocalChargingSessionsDataSource

    /**
     * Unscoped like the other vehicle-management use cases that follow, so a consumer does not
     * share its CreateVehicle instance with others unless CreateVehicleImpl is scoped itself.
     */
    @Binds
    abstract fun bindCreateVehicle(impl: CreateVehicleImpl): CreateVehicle

    /**
     * The remote and local vehicle sources have distinct keys, so one class can inject both
     * without a qualifier.
     */
    @Binds
    abstract fun bindRemoteVehicleDataSource(impl: RemoteVehicleDataSourceUsingWeldator): RemoteVehicleDataSource

    /**
     * Local half of the vehicle source pair; the binding is unscoped.
     */
    @Binds
    abstract fun bindLocalVehicleDataSource(impl: LocalVehicleDataSourceUsingRoom): LocalVehicleDataSource

    /**
     * GetCarById is resolved to GetCarByIdImpl on every request; there is no caching at this
     * level.
     */
    @Binds
    abstract fun bindGetCarById(impl: GetCarByIdImpl): GetCarById

    /**
     * RemoveVehicle binding, unscoped.
     */
    @Binds
    abstract fun bindRemoveVehicle(impl: RemoveVehicleImpl): RemoveVehicle

    /**
     * ChangeVehicle binding, unscoped.
     */
    @Binds
    abstract fun bindChangeVehicle(impl: ChangeVehicleImpl): ChangeVehicle

    /**
     * Vehicle-connect variant. Its key differs from GetUnFinishedChargerConnectSession bound
     * further down, so the two never collide even though their implementation names are alike.
     */
    @Binds
    abstract fun bindGetUnfinishedConnectSession(impl: GetUnFinishedConnectSessionUsingWeldatorSDK): GetUnFinishedConnectSession

    /**
     * One shared instance answers every UserHasWeldatorAccount request across the component.
     */
    @Singleton
    @Binds
    abstract fun bindUserHasWeldatorAccount(impl: UserHasWeldatorAccountImpl): UserHasWeldatorAccount

    /**
     * Scoped, so every consumer of ReportNotConnectableCar receives the same
     * ReportNotConnectableCarImpl.
     */
    @Singleton
    @Binds
    abstract fun bindReportNotConnectableCar(impl: ReportNotConnectableCarImpl): ReportNotConnectableCar

    /**
     * Unscoped binding for local Weldator account data, served by
     * LocalWeldatorAccountDataSourceUsingPrefs.
     */
    @Binds
    abstract fun bindLocalWeldatorAccountDS(impl: LocalWeldatorAccountDataSourceUsingPrefs): LocalWeldatorAccountDataSource

    /**
     * Unscoped, so each injection site gets RegisterWithWeldatorImpl through its own binding
     * rather than a shared instance from here.
     */
    @Binds
    abstract fun bindRegisterWithWeldator(impl: RegisterWithWeldatorImpl): RegisterWithWeldator

    /**
     * The method name is generic, but Dagger keys only on the return type, so this binds
     * LocalSmartChargingDataSource specifically. Renaming the method changes nothing for
     * consumers.
     */
    @Binds
    abstract fun bindLocalDataSource(impl: LocalSmartChargingDataSourceUsingRoom): LocalSmartChargingDataSource

    /**
     * Same rule as above for RemoteSmartChargingDataSource. The internal modifier restricts the
     * declaration to this Kotlin module.
     */
    @Binds
    internal abstract fun bindRemoteDataSource(impl: RemoteSmartChargingDataSourceUsingRetrofit): RemoteSmartChargingDataSource

    /**
     * Scoped getter side of the solar-connect cancel flag. It is a different class from the setter
     * below, so the two do not share an instance.
     */
    @Singleton
    @Binds
    abstract fun bindDidUserCancelSolarConnect(impl: DidUserCancelSolarConnectImpl): DidUserCancelSolarConnect

    /**
     * Scoped setter counterpart of DidUserCancelSolarConnect; each is a separate singleton.
     */
    @Singleton
    @Binds
    abstract fun bindSetUserCancelSolarConnect(impl: SetUserCancelSolarConnectImpl): SetUserCancelSolarConnect

    /**
     * Charger-connect variant, scoped as a singleton, unlike the unscoped vehicle-connect binding
     * above.
     */
    @Singleton
    @Binds
    abstract fun bindGetUnfinishedChargerConnectSession(impl: GetUnFinishedChargerConnectSessionUsingWeldatorSDK):
            GetUnFinishedChargerConnectSession

    /**
     * The key is parameterized with ChargingLocationWithChargers. Injection sites must request
     * exactly LocalChargingLocationDataSource<ChargingLocationWithChargers>, because Dagger treats
     * any other type argument as a different, unbound key.
     */
    @Singleton
    @Binds
    abstract fun bindChargingLocationLocalDS(impl: LocalChargingLocationDataSourceUsingRoom):
            LocalChargingLocationDataSource<ChargingLocationWithChargers>

    /**
     * The key includes WeldatorChargingLocation. If the implementation's type argument changes, this
     * return type must change with it, or the bind no longer type-checks.
     */
    @Singleton
    @Binds
    abstract fun bindChargingLocationRemoteDS(impl: RemoteChargingLocationDataSourceUsingWeldator):
            RemoteChargingLocationDataSource<WeldatorChargingLocation>

    /**
     * Scoped, so every consumer of ChargingLocationRepository shares one
     * ChargingLocationRepositoryImpl.
     */
    @Singleton
    @Binds
    abstract fun bindChargingLocationRepository(impl: ChargingLocationRepositoryImpl):
            ChargingLocationRepository

    /**
     * Keyed as LocalMessageDataSource<MessageEntity>. The exact-type rule for generic keys applies
     * here too.
     */
    @Singleton
    @Binds
    abstract fun bindLocalMessageDS(
        impl: LocalMessageDataSourceUsingRoom
    ): LocalMessageDataSource<MessageEntity>

    /**
     * As with the local source, only RemoteMessageDataSource<WeldatorMessage> is bound.
     */
    @Singleton
    @Binds
    abstract fun bindRemoteMessageDS(
        impl: RemoteMessageDataSourceUsingWeldator
    ): RemoteMessageDataSource<WeldatorMessage>

    /**
     * Unscoped, even though RewardBalanceRepository further down is a singleton. The repository
     * keeps whichever instance it received when it was built.
     */
    @Binds
    abstract fun bindLocalRewardBalanceDataSource(impl: LocalRewardBalanceDataSourceUsingDataStore):
        LocalRewardBalanceDataSource

    /**
     * Remote reward balance source, also unscoped.
     */
    @Binds
    abstract fun bindRemoteRewardBalanceDataSource(impl: RemoteRewardBalanceDataSourceUsingWeldator):
        RemoteRewardBalanceDataSource

    /**
     * Scoped, so every consumer of RemoveUser shares one RemoveUserImpl.
     */
    @Singleton
    @Binds
    abstract fun bindRemoveUser(impl: RemoveUserImpl): RemoveUser

    /**
     * Scoped and internal: RemoveUserRepository is bound to RemoveUserRepositoryImpl, one instance
     * per component.
     */
    @Singleton
    @Binds
    internal abstract fun bindRemoveUserRepository(impl: RemoveUserRepositoryImpl): RemoveUserRepository

    /**
     * Scoped, so one RemoteRemoveUserDataSourceImpl serves every request for
     * RemoteRemoveUserDataSource.
     */
    @Singleton
    @Binds
    abstract fun bindRemoteRemoveUserDS(
        impl: RemoteRemoveUserDataSourceImpl
    ): RemoteRemoveUserDataSource

    /**
     * Scoped and internal: MessageRepository is served by a single MessageRepositoryImpl.
     */
    @Singleton
    @Binds
    internal abstract fun bindMessageRepository(impl: MessageRepositoryImpl): MessageRepository

    /**
     * Unscoped, so GetChargeState comes from GetChargeStateImpl's own binding on each request.
     */
    @Binds
    abstract fun bindGetChargeState(impl: GetChargeStateImpl): GetChargeState

    /**
     * Despite the method name, the key bound here is ToggleFastCharging, because Dagger goes by
     * the return type alone.
     */
    @Binds
    abstract fun bindSetChargingSessionSetting(impl: ToggleFastChargingImpl): ToggleFastCharging

    /**
     * Unscoped remote charge-state source, while ChargeStateRepository below is a singleton.
     */
    @Binds
    abstract fun bindRemoteChargeStateDS(impl: RemoteChargeStateDataSourceUsingWeldator):
            RemoteChargeStateDataSource

    /**
     * A generic key. Consumers must ask for LocalChargeStateDataSource<ChargeStateEntity> exactly.
     */
    @Binds
    abstract fun bindLocalChargeStateDS(impl: LocalChargeStateDataSourceUsingRoom):
            LocalChargeStateDataSource<ChargeStateEntity>

    /**
     * Requests for HasEnergyFlowDirectionCMB are served by HasEngergyFlowDirectionCMBImpl, spelled
     * as the class is named, as a singleton.
     */
    @Singleton
    @Binds
    abstract fun bindHasEnergyDirectionCMB(impl: HasEngergyFlowDirectionCMBImpl):
            HasEnergyFlowDirectionCMB

    /**
     * Unlike the reward balance sources, both reward payout sources are scoped.
     */
    @Singleton
    @Binds
    abstract fun bindLocalRewardPayOutDS(
        impl: LocalRewardPayOutDataSourceUsingRoom
    ): LocalRewardPayOutDataSource

    /**
     * Scoped, so one RemoteRewardPayoutDataSourceImpl serves every request for
     * RemoteRewardPayOutDataSource.
     */
    @Singleton
    @Binds
    abstract fun bindRemoteRewardPayOutDS(
        impl: RemoteRewardPayoutDataSourceImpl
    ): RemoteRewardPayOutDataSource

    /**
     * The interface spells PayOut and the implementation Payout. Only the types must match, and
     * they are bound as given.
     */
    @Singleton
    @Binds
    abstract fun bindRewardPayOutRepository(impl: RewardPayoutRepositoryImpl): RewardPayOutRepository

    /**
     * Scoped, so RequestPayOut is a single shared RequestPayOutImpl.
     */
    @Singleton
    @Binds
    abstract fun bindRequestPayOut(impl: RequestPayOutImpl): RequestPayOut

    /**
     * Scoped, so one ChargeStateRepositoryImpl serves every request for ChargeStateRepository.
     */
    @Singleton
    @Binds
    abstract fun bindChargeStateRepository(impl: ChargeStateRepositoryImpl): ChargeStateRepository

    /**
     * Scoped, so one RewardBalanceRepositoryImpl serves every request for RewardBalanceRepository.
     */
    @Singleton
    @Binds
    abstract fun bindRewardBalanceRepository(impl: RewardBalanceRepositoryImpl): RewardBalanceRepository

    @Singleton
    @Binds
    abstract fun bindVehicleRepository(impl: VehicleRepositoryImpl): VehicleRepository
}
