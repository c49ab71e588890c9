/*
 * Tells Dagger which implementation to supply for each solar-installation interface in the
 * smart-charging data layer. The repository depends on a remote data source typed to
 * WeldatorSolarConfiguration and a local one typed to SolarConfigurationEntity. The three use-case
 * bindings hand out implementations that can depend on that repository. The module creates nothing
 * itself; each implementation is built through its own @Inject constructor when it is requested.
 */
package nl.galsato.engieplus.data.smart_charging.solar_installation.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorSolarConfiguration
import nl.galsato.engieplus.data.smart_charging.persistence.entities.SolarConfigurationEntity
import nl.galsato.engieplus.data.smart_charging.solar_installation.datasource.LocalSolarInstallationDataSource
import nl.galsato.engieplus.data.smart_charging.solar_installation.datasource.RemoteSolarInstallationDataSource
import nl.galsato.engieplus.data.smart_charging.solar_installation.datasource.impl.LocalSolarInstallationDataSourceUsingRoom
import nl.galsato.engieplus.data.smart_charging.solar_installation.datasource.impl.RemoteSolarInstallationDataSourceUsingWeldator
import nl.galsato.engieplus.data.smart_charging.solar_installation.repository.SolarPanelInstallationRepoImpl
import nl.galsato.engieplus.data.smart_charging.solar_installation.use_case.GetSolarPanelInstallationImpl
import nl.galsato.engieplus.data.smart_charging.solar_installation.use_case.SetSolarPanelInstallationUsingWeldator
import nl.galsato.engieplus.data.smart_charging.solar_installation.use_case.UpdateSolarPanelInstallationImpl
import nl.galsato.engieplus.domain.smart_charging.repository.SolarPanelInstallationRepository
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.GetSolarPanelInstallation
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.SetSolarPanelInstallation
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.UpdateSolarPanelInstallation

@Module
internal abstract class SolarInstallationBindings {

    /**
     * Singleton scope means every injection point in the component shares one repository and,
     * through it, the same data sources.
     */
    @Binds
    @Singleton
    abstract fun bindSolarInstallationRepository(
        impl: SolarPanelInstallationRepoImpl
    ): SolarPanelInstallationRepository

    /**
     * Dagger keys include the type argument, so this binding only satisfies
     * RemoteSolarInstallationDataSource<WeldatorSolarConfiguration>, which is exactly the type the
     * repository constructor asks for.
     */
    @Binds
    @Singleton
    abstract fun bindRemoteSolarInstallationDataSource(
        impl: RemoteSolarInstallationDataSourceUsingWeldator
    ): RemoteSolarInstallationDataSource<WeldatorSolarConfiguration>

    /**
     * The same rule applies here: the local source is bound only for the SolarConfigurationEntity
     * type argument.
     */
    @Binds
    @Singleton
    abstract fun bindLocalSolarInstallationDataSource(
        impl: LocalSolarInstallationDataSourceUsingRoom
    ): LocalSolarInstallationDataSource<SolarConfigurationEntity>

    /**
     * The use-case bindings carry no scope, so each injection gets a fresh instance.
     */
    @Binds
    abstract fun bindGetSolarPanelInstallation(impl: GetSolarPanelInstallationImpl): GetSolarPanelInstallation

    @Binds
    abstract fun bindSetSolarPanelInstallation(impl: SetSolarPanelInstallationUsingWeldator): SetSolarPanelInstallation

    @Binds
    abstract fun bindUpdateSolarPanelInstallation(impl: UpdateSolarPanelInstallationImpl): UpdateSolarPanelInstallation
}
