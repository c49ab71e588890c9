/*
 * Local storage for solar configurations: suspend writes, and a Flow read per charging location.
 */
package nl.galsato.engieplus.data.smart_charging.solar_installation.datasource

import kotlinx.coroutines.flow.Flow

interface LocalSolarInstallationDataSource<T> {
    suspend fun storeSolarConfiguration(solarConfiguration: T)
    fun getSolarConfiguration(chargingLocationId: String): Flow<T?>
}
