/*
 * Keeps a vehicle in sync between a remote source and a local store, and readers observe only the
 * local flow. updateVehicle pulls the remote vehicle and stores it locally, and removeVehicle
 * deletes remotely first, so the local copy changes only after the remote call succeeds.
 */
package nl.galsato.engieplus.data.smart_charging.repository

import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nl.galsato.engieplus.data.smart_charging.datasource.vehicle.LocalVehicleDataSource
import nl.galsato.engieplus.data.smart_charging.datasource.vehicle.RemoteVehicleDataSource
import nl.galsato.engieplus.data.smart_charging.mapper.toDomainVehicle
import nl.galsato.engieplus.data.smart_charging.mapper.toVehicleEntity
import nl.galsato.engieplus.domain.smart_charging.model.Vehicle
import nl.galsato.engieplus.domain.smart_charging.repository.VehicleRepository

class VehicleRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteVehicleDataSource,
    private val localDataSource: LocalVehicleDataSource,
) : VehicleRepository {
    override fun getVehicle(): Flow<Vehicle?> =
        localDataSource.getVehicle().map {
            it?.toDomainVehicle()
        }

    /**
     * A null vehicle is passed on to the local store as a null entity.
     */
    override suspend fun setVehicle(vehicle: Vehicle?) {
        localDataSource.storeVehicle(vehicle?.toVehicleEntity())
    }

    override suspend fun removeVehicle(vehicle: Vehicle): Result<Unit> {
        // Returns the remote result unchanged, and on failure the local vehicle stays.
        return remoteDataSource.removeVehicle(vehicle.id).also { result ->
            if (result.isSuccess)
                localDataSource.removeVehicle(vehicle.id)
        }
    }

    override suspend fun updateVehicle(): Result<Vehicle?> {
        try {
            val remoteResult = remoteDataSource.getVehicle()
            if (remoteResult.isFailure)
                return Result.failure(remoteResult.exceptionOrNull()!!)
            val remoteVehicle = remoteResult.getOrNull()
            // A successful remote result holding no vehicle also stores null locally.
            localDataSource.storeVehicle(remoteVehicle?.toVehicleEntity())
            return Result.success(
                remoteVehicle?.toVehicleEntity()?.toDomainVehicle(),
            )
        } catch (e: Exception) {
            // Rethrown so that coroutine cancellation is not turned into a failure result.
            if (e is CancellationException) throw e
            return Result.failure(e)
        }
    }


}
