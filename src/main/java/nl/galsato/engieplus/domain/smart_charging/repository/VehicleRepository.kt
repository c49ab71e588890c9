package nl.galsato.engieplus.domain.smart_charging.repository

import kotlinx.coroutines.flow.Flow

import nl.galsato.engieplus.domain.smart_charging.model.Vehicle

/**
 * Repository for interacting with the users vehicle
 */
interface VehicleRepository {

    /**
     * The current [Vehicle]
     *
     * @return Flow<Vehicle?>
     */
    fun getVehicle(): Flow<Vehicle?>

    /**
     * Replaces the current Vehicle. Unlike updateVehicle and removeVehicle, it returns no Result,
     * so the outcome shows only through getVehicle.
     */
    suspend fun setVehicle(vehicle: Vehicle?)

    /**
     * Refresh the [VehicleRepository.getVehicle]
     *
     * @return Result<Vehicle> contains a [Vehicle] if the update succeeded and an error [Throwable] otherwise
     */
    suspend fun updateVehicle(): Result<Vehicle?>

    /**
     * Tries to remove the [Vehicle]
     *
     * @return Result<Unit> a result of the remove request of the [Vehicle]
     */
    suspend fun removeVehicle(vehicle: Vehicle): Result<Unit>
}
