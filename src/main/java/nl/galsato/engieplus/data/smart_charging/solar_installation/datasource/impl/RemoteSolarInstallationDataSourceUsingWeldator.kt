/*
 * Reads, updates and creates solar configurations for a charging location through the Weldator
 * API, mapping the domain SolarPanelInstallation to the network DTO before each write. Every
 * method gets the API from GetWeldatorApi before its try block and wraps the call's outcome in a
 * Result. Cancellation is rethrown, and other exceptions become failures. HTTP 404 is handled per
 * operation: an empty success on read, SolarConfigurationDoesNotExist on patch, and a plain
 * failure on create.
 */
package nl.galsato.engieplus.data.smart_charging.solar_installation.datasource.impl

import java.util.concurrent.CancellationException

import javax.inject.Inject

import nl.galsato.engieplus.data.smart_charging.mapper.toWeldatorSolarConfiguration
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorSolarConfiguration
import nl.galsato.engieplus.data.smart_charging.solar_installation.datasource.RemoteSolarInstallationDataSource
import nl.galsato.engieplus.data.smart_charging.solar_installation.exception.SolarConfigurationDoesNotExist
import nl.galsato.engieplus.data.use_case.GetWeldatorApi
import nl.galsato.engieplus.domain.smart_charging.model.SolarPanelInstallation

import retrofit2.HttpException

class RemoteSolarInstallationDataSourceUsingWeldator @Inject constructor(
    private val getWeldatorApi: GetWeldatorApi
) : RemoteSolarInstallationDataSource<WeldatorSolarConfiguration> {
    override suspend fun getSolarPanelInstallation(chargingLocationId: String): Result<WeldatorSolarConfiguration?> {
        // Resolved outside the try, so an exception from getWeldatorApi is thrown to the caller
        // instead of returned as Result.failure.
        val weldatorApi = getWeldatorApi()
        return try {
            Result.success(weldatorApi.getSolarConfiguration(chargingLocationId))
        } catch (e: Exception) {
            // Rethrown so the coroutine's cancellation keeps propagating; turning it into a
            // failure would let a cancelled caller carry on.
            if (e is CancellationException) throw e
            // A missing configuration (404) is not an error; it yields a successful null result
            if (e is HttpException && e.code() == 404) Result.success(null)
            else Result.failure(e)
        }
    }

    override suspend fun patchSolarPanelInstallation(
        chargingLocationId: String,
        solarPanelInstallation: SolarPanelInstallation
    ): Result<WeldatorSolarConfiguration> {
        val weldatorApi = getWeldatorApi()
        return try {
            // The mapping runs inside the try, so an exception from the mapper is also returned as
            // a failure.
            val weldatorSolarConfiguration = solarPanelInstallation.toWeldatorSolarConfiguration(chargingLocationId)
            Result.success(weldatorApi.updateSolarConfiguration(chargingLocationId, weldatorSolarConfiguration))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // A 404 here becomes the typed SolarConfigurationDoesNotExist, unlike the null success
            // that a read returns for the same status.
            if (e is HttpException && e.code() == 404) Result.failure(SolarConfigurationDoesNotExist())
            else Result.failure(e)
        }
    }

    override suspend fun createSolarPanelInstallation(
        chargingLocationId: String,
        solarPanelInstallation: SolarPanelInstallation
    ): Result<WeldatorSolarConfiguration> {
        val weldatorApi = getWeldatorApi()
        return try {
            val weldatorSolarConfiguration = solarPanelInstallation.toWeldatorSolarConfiguration(chargingLocationId)
            Result.success(weldatorApi.createSolarConfiguration(chargingLocationId, weldatorSolarConfiguration))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // No 404 special case here: every error except cancellation, including a 404, is
            // returned unchanged.
            Result.failure(e)
        }
    }
}
