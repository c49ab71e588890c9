/*
 * Serves smart-charging registration data by caching the remote car catalogue in memory. It sends
 * registration, vehicle creation and unsupported-car reports to the remote source, and keeps the
 * address and vehicle id in local storage. The two brand flows fill the cache when collected.
 * Model, car-list and single-car lookups read the cache directly, so a brand flow must be
 * collected first.
 */
package nl.galsato.engieplus.data.smart_charging.registration

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import nl.galsato.engieplus.data.smart_charging.registration.datasource.LocalSmartChargingDataSource
import nl.galsato.engieplus.data.smart_charging.registration.datasource.RemoteSmartChargingDataSource
import nl.galsato.engieplus.data.smart_charging.registration.dto.Car
import nl.galsato.engieplus.data.smart_charging.registration.mapper.toCarModel
import nl.galsato.engieplus.data.smart_charging.registration.mapper.toRegistration
import nl.galsato.engieplus.data.smart_charging.registration.mapper.toRegistrationResult
import nl.galsato.engieplus.data.smart_charging.registration.mapper.toRequest
import nl.galsato.engieplus.domain.smart_charging.SmartChargingRepo
import nl.galsato.engieplus.domain.smart_charging.model.Address
import nl.galsato.engieplus.domain.smart_charging.model.NotSupportedVehicle
import nl.galsato.engieplus.domain.smart_charging.model.RegistrationDetails
import nl.galsato.engieplus.domain.smart_charging.model.RegistrationResult
import nl.galsato.engieplus.domain.smart_charging.model.Vehicle

class InMemorySmartChargingRepo(
    private val remoteDataSource: RemoteSmartChargingDataSource,
    private val localDataSource: LocalSmartChargingDataSource,
) : SmartChargingRepo {

    /**
     * An in-memory list of all available cars.
     */
    private lateinit var list: List<Car>

    private suspend fun loadCars() {
        list = remoteDataSource.getCarsList()
    }

    override fun getBrands(): Flow<List<String>> =
        flow {
            // Reloads when the catalogue was never loaded or the last load returned an empty list,
            // so an empty catalogue is fetched again on every collection. The map below keeps one
            // alphabetically sorted name per brand.
            if (!::list.isInitialized || list.isEmpty()) {
                loadCars()
            }
            emit(list)
        }.map { list ->
            list
                .filter { it.isConnectable }
                .distinctBy { it.brand }
                .map { it.brand }
                .sorted()
        }

    override fun getBrandsNotConnectable(): Flow<List<String>> =
        flow {
            // Same loading rule as getBrands, but the map below keeps brands that have at least
            // one non-connectable car.
            if (!::list.isInitialized || list.isEmpty()) {
                loadCars()
            }
            emit(list)
        }.map { list ->
            list
                .filter { !it.isConnectable }
                .distinctBy { it.brand }
                .map { it.brand }
                .sorted()
        }

    override fun getModelsForBrand(brand: String): Flow<List<String>> {
        // Runs at call time without loading; if no brand flow has filled the cache yet, reading
        // the lateinit property throws UninitializedPropertyAccessException.
        val models = list.filter { it.brand == brand }.map { it.model }
        return flowOf(models.distinct().sorted())
    }

    override fun getCarsForModelAndBrand(brand: String, model: String): Flow<List<nl.galsato.engieplus.domain.smart_charging.model.Car>> {
        val car = list.filter { it.brand == brand && it.model == model }.map { it.toCarModel() }
        // Cars of one brand and model, ordered by version.
        return flowOf(car.sortedBy { it.version })
    }

    override suspend fun register(registrationDetails: RegistrationDetails): Result<RegistrationResult> =
        remoteDataSource.register(registrationDetails.toRegistration()).map { it.toRegistrationResult() }

    override suspend fun setAddress(address: Address) = localDataSource.setAddress(address)

    override fun getAddress(): Flow<Address?> = localDataSource.getAddress()

    /**
     * The lookup runs when the flow is collected; first throws NoSuchElementException if no cached
     * car has this id.
     */
    override fun getCar(carId: String): Flow<nl.galsato.engieplus.domain.smart_charging.model.Car> = flow { emit(list.first { it.id == carId }.toCarModel()) }
    override suspend fun createVehicle(carId: String): Result<Vehicle> {
        val result = remoteDataSource.createVehicle(carId)
        // Only a successful creation stores the vehicle id locally; a failure is returned
        // unchanged.
        result.onSuccess {
            localDataSource.setVehicleId(it.id)
        }
        return result
    }

    override suspend fun reportNotSupportedVehicle(report: NotSupportedVehicle): Result<Unit> =
        remoteDataSource.reportNotConnectableCar(report.toRequest())
}
