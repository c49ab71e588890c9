/*
 * Hilt module, installed once for the whole app, that tells Dagger which implementation class
 * fills each settings use-case, repository and data-source interface. Each abstract @Binds
 * function takes one parameter, the implementation, and returns the interface it is bound to.
 * Dagger builds the parameter type from the graph and hands it out wherever the return type is
 * injected. The generic data-source interfaces are keyed on their type argument, so a consumer
 * must ask for exactly the parameterised type bound here.
 */
package nl.galsato.engieplus.data.smart_charging.settings.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorActiveSessionSetting
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorChargeSettings
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargeSettingsEntity
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargingSessionSettingEntity
import nl.galsato.engieplus.data.smart_charging.settings.datasource.LocalChargingSettingDataSource
import nl.galsato.engieplus.data.smart_charging.settings.datasource.LocalSessionSettingsDataSource
import nl.galsato.engieplus.data.smart_charging.settings.datasource.RemoteChargingSettingDataSource
import nl.galsato.engieplus.data.smart_charging.settings.datasource.RemoteSessionSettingsDataSource
import nl.galsato.engieplus.data.smart_charging.settings.datasource.impl.LocalChargeSettingsDataSourceUsingRoom
import nl.galsato.engieplus.data.smart_charging.settings.datasource.impl.LocalSessionSettingsDataSourceUsingRoom
import nl.galsato.engieplus.data.smart_charging.settings.datasource.impl.RemoteChargingSettingsDataSourceUsingWeldator
import nl.galsato.engieplus.data.smart_charging.settings.datasource.impl.RemoteSessionSettingsDataSourceUsingWeldator
import nl.galsato.engieplus.data.smart_charging.settings.repository.ChargingSessionSettingsRepository
import nl.galsato.engieplus.data.smart_charging.settings.repository.ChargingSettingsRepositoryImpl
import nl.galsato.engieplus.data.smart_charging.settings.repository.impl.ChargingSessionSettingsRepositoryImpl
import nl.galsato.engieplus.data.smart_charging.settings.use_case.FixWeldatorDepartureTimes
import nl.galsato.engieplus.data.smart_charging.settings.use_case.impl.CreateDefaultChargingSettingsImpl
import nl.galsato.engieplus.data.smart_charging.settings.use_case.impl.FixWeldatorDepartureTimesImpl
import nl.galsato.engieplus.data.smart_charging.settings.use_case.impl.GetChargingSettingsImpl
import nl.galsato.engieplus.data.smart_charging.settings.use_case.impl.GetCurrentSessionChargeMethodImpl
import nl.galsato.engieplus.data.smart_charging.settings.use_case.impl.SetChargingSettingsImpl
import nl.galsato.engieplus.data.smart_charging.settings.use_case.impl.UpdateChargingSettingsImpl
import nl.galsato.engieplus.data.smart_charging.settings.use_case.impl.UpdateSessionSettingsRequirementsImpl
import nl.galsato.engieplus.domain.smart_charging.settings.repository.ChargingSettingRepository
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.CreateDefaultChargingSettings
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.GetChargingSettings
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.GetCurrentSessionChargeMethod
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.SetChargingSettings
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.UpdateChargingSettings
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateSessionSettingsRequirements

@InstallIn(SingletonComponent::class)
@Module
abstract class ChargingSettingsBindings {

    @Binds
    abstract fun bindGetUseCase(impl: GetChargingSettingsImpl): GetChargingSettings

    @Binds
    abstract fun bindCreateDefaultUseCase(impl: CreateDefaultChargingSettingsImpl): CreateDefaultChargingSettings

    @Binds
    abstract fun bindSetUseCase(impl: SetChargingSettingsImpl): SetChargingSettings

    @Binds
    abstract fun bindUpdateUseCase(impl: UpdateChargingSettingsImpl): UpdateChargingSettings

    @Binds
    abstract fun bindGetCurrentSessionChargeMethod(impl: GetCurrentSessionChargeMethodImpl): GetCurrentSessionChargeMethod

    /**
     * The UpdateSessionSettingsRequirements interface lives in the domain smart_charging.use_case
     * package rather than the settings subpackage, yet it is bound here. Moving its binding to
     * another module means removing this one.
     */
    @Binds
    abstract fun bindUpdateSessionSettingsRequirements(impl: UpdateSessionSettingsRequirementsImpl): UpdateSessionSettingsRequirements

    /**
     * Unlike the other use cases above, the FixWeldatorDepartureTimes interface is imported from
     * the data layer. Only code that can see the data package can inject it.
     */
    @Binds
    abstract fun bindFixWeldatorDepartureTimes(impl: FixWeldatorDepartureTimesImpl): FixWeldatorDepartureTimes

    /**
     * Injection sites must request the domain interface ChargingSettingRepository, singular
     * "Setting", even though the implementation is named ChargingSettingsRepositoryImpl.
     */
    @Binds
    abstract fun bindRepository(impl: ChargingSettingsRepositoryImpl): ChargingSettingRepository

    /**
     * The type argument is part of the binding key. Only injection points asking for exactly
     * LocalChargingSettingDataSource<ChargeSettingsEntity?> resolve here, and any other type
     * argument needs its own binding.
     */
    @Binds
    abstract fun bindLocalDataSource(impl: LocalChargeSettingsDataSourceUsingRoom): LocalChargingSettingDataSource<ChargeSettingsEntity?>

    /**
     * Keyed on the WeldatorChargeSettings type argument. Changing the DTO type here breaks every
     * consumer that injects the current parameterisation.
     */
    @Binds
    abstract fun bindRemoteDataSource(impl: RemoteChargingSettingsDataSourceUsingWeldator): RemoteChargingSettingDataSource<WeldatorChargeSettings>

    /**
     * Like the charge-settings sources, this binding is keyed on its type argument. Only requests
     * for LocalSessionSettingsDataSource parameterised with ChargingSessionSettingEntity resolve
     * to the Room implementation.
     */
    @Binds
    abstract fun bindLocalSessionSettingsDataSource(impl: LocalSessionSettingsDataSourceUsingRoom): LocalSessionSettingsDataSource<ChargingSessionSettingEntity>

    /**
     * Remote counterpart for session settings, typed on WeldatorActiveSessionSetting.
     */
    @Binds
    abstract fun bindRemoteSessionSettingsDataSource(impl: RemoteSessionSettingsDataSourceUsingWeldator): RemoteSessionSettingsDataSource<WeldatorActiveSessionSetting>

    /**
     * The ChargingSessionSettingsRepository interface is imported from the data layer, not the
     * domain, so this binding serves data-layer consumers.
     */
    @Binds
    abstract fun bindSessionSettingsRepository(impl: ChargingSessionSettingsRepositoryImpl): ChargingSessionSettingsRepository
}
