/*
 * Serves a charging location's solar panel installation by reading it from a local store and
 * writing changes through a remote data source. Reads come as a Flow from the local source, mapped
 * from entity to domain model, so they only reflect what set or update has stored. Writes go to
 * the remote side first. Each successful remote response is converted to an entity and stored
 * locally, then mapped to the domain model and returned. A remote failure leaves the local store
 * untouched.
 */
package nl.galsato.engieplus.data.smart_charging.solar_installation.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nl.galsato.engieplus.data.smart_charging.mapper.toSolarConfigurationEntity
import nl.galsato.engieplus.data.smart_charging.mapper.toSolarPanelInstallation
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorSolarConfiguration
import nl.galsato.engieplus.data.smart_charging.persistence.entities.SolarConfigurationEntity
import nl.galsato.engieplus.data.smart_charging.solar_installation.datasource.LocalSolarInstallationDataSource
import nl.galsato.engieplus.data.smart_charging.solar_installation.datasource.RemoteSolarInstallationDataSource
import nl.galsato.engieplus.data.smart_charging.solar_installation.exception.SolarConfigurationDoesNotExist
import nl.galsato.engieplus.domain.smart_charging.model.SolarPanelInstallation
import nl.galsato.engieplus.domain.smart_charging.repository.SolarPanelInstallationRepository

internal class SolarPanelInstallationRepoImpl @Inject constructor(
    private val remoteSolarInstallationDataSource: RemoteSolarInstallationDataSource<WeldatorSolarConfiguration>,
    private val localSolarInstallationDataSource: LocalSolarInstallationDataSource<SolarConfigurationEntity>
) : SolarPanelInstallationRepository {
    /**
     * Emits null whenever the local source holds no entity for the location.
     */
    override fun getSolarPanelInstallation(chargingLocationId: String): Flow<SolarPanelInstallation?> {
        return localSolarInstallationDataSource
            .getSolarConfiguration(chargingLocationId)
            .map { entity ->
                entity?.toSolarPanelInstallation()
            }
    }

    /**
     * Patches first and creates the configuration only when the patch fails with
     * SolarConfigurationDoesNotExist. The returned model is built from the remote response, not
     * from the input.
     */
    override suspend fun setSolarPanelInstallation(
        chargingLocationId: String,
        solarPanelInstallation: SolarPanelInstallation
    ): Result<SolarPanelInstallation> {
        remoteSolarInstallationDataSource
            .patchSolarPanelInstallation(chargingLocationId, solarPanelInstallation)
            .onSuccess { newSolarPanelInstallation ->
                localSolarInstallationDataSource.storeSolarConfiguration(
                    newSolarPanelInstallation.toSolarConfigurationEntity()
                )
                // onSuccess and onFailure are inline, so this return exits
                // setSolarPanelInstallation itself, not just the lambda.
                return Result.success(newSolarPanelInstallation.toSolarPanelInstallation())
            }
            .onFailure { exception ->
                when (exception) {
                    // No configuration exists yet remotely, so create it instead of patching
                    is SolarConfigurationDoesNotExist -> {
                        remoteSolarInstallationDataSource
                            .createSolarPanelInstallation(chargingLocationId, solarPanelInstallation)
                            .onSuccess { newSolarPanelInstallation ->
                                localSolarInstallationDataSource.storeSolarConfiguration(
                                    newSolarPanelInstallation.toSolarConfigurationEntity()
                                )
                                // Example: for a location with no remote configuration, the patch
                                // fails, the configuration is created here, stored locally and
                                // returned as a success.
                                return Result.success(newSolarPanelInstallation.toSolarPanelInstallation())
                            }
                            .onFailure { createException ->
                                return Result.failure(createException)
                            }
                    }

                    else -> {
                        // Any other patch failure is returned unchanged, with no create attempt.
                        return Result.failure(exception)
                    }
                }
            }

        return Result.failure(Exception("Failed to update solar panel installation"))
    }

    override suspend fun updateSolarPanelInstallation(chargingLocationId: String): Result<SolarPanelInstallation?> {
        // Result.map does not catch exceptions, so an exception thrown while storing propagates
        // instead of becoming a failed Result.
        return remoteSolarInstallationDataSource.getSolarPanelInstallation(chargingLocationId).map { newSolarPanelInstallation ->
            newSolarPanelInstallation?.let {
                // A null remote result stores nothing, so any existing local configuration is
                // kept.
                localSolarInstallationDataSource.storeSolarConfiguration(it.toSolarConfigurationEntity())
            }
            // A success holding null tells callers the remote side has no configuration for this
            // location.
            newSolarPanelInstallation?.toSolarPanelInstallation()
        }
    }
}
