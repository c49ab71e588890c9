/*
 * Room-backed local storage for solar configurations. Each call passes straight through to
 * AbstractSolarConfigurationDao, so this class neither maps nor filters the entities that go in
 * and come out.
 */
package nl.galsato.engieplus.data.smart_charging.solar_installation.datasource.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractSolarConfigurationDao
import nl.galsato.engieplus.data.smart_charging.persistence.entities.SolarConfigurationEntity
import nl.galsato.engieplus.data.smart_charging.solar_installation.datasource.LocalSolarInstallationDataSource

class LocalSolarInstallationDataSourceUsingRoom @Inject constructor(
    private val solarConfigurationDao: AbstractSolarConfigurationDao
) :
    LocalSolarInstallationDataSource<SolarConfigurationEntity> {
    override suspend fun storeSolarConfiguration(solarConfiguration: SolarConfigurationEntity) {
        // Delegates to the DAO's upsert; this class adds no conflict handling of its own.
        solarConfigurationDao.upsertSolarConfiguration(solarConfiguration)
    }

    /**
     * Returns the DAO's Flow as is, with no mapping, filtering or threading added here.
     */
    override fun getSolarConfiguration(chargingLocationId: String): Flow<SolarConfigurationEntity?> = solarConfigurationDao.getSolarConfiguration(chargingLocationId)
}
