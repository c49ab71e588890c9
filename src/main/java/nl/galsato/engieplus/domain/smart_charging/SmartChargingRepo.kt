/*
 * Declares smart charging data access: a car lookup that narrows from brand to model to cars,
 * vehicle creation, registration, reports of unsupported vehicles, and the stored address. Lookups
 * return streams, and writes are suspend calls. All writes except setAddress report their outcome
 * through Result.
 */
package nl.galsato.engieplus.domain.smart_charging

import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.domain.smart_charging.model.Address
import nl.galsato.engieplus.domain.smart_charging.model.Car
import nl.galsato.engieplus.domain.smart_charging.model.NotSupportedVehicle
import nl.galsato.engieplus.domain.smart_charging.model.RegistrationDetails
import nl.galsato.engieplus.domain.smart_charging.model.RegistrationResult
import nl.galsato.engieplus.domain.smart_charging.model.Vehicle

/**
 * The repository for all smart charging operations.
 */
interface SmartChargingRepo {

    fun getBrands(): Flow<List<String>>
    fun getBrandsNotConnectable(): Flow<List<String>>
    fun getModelsForBrand(brand: String): Flow<List<String>>
    /**
     * Both brand and model narrow the list, so a model name alone does not select cars.
     */
    fun getCarsForModelAndBrand(brand: String, model: String): Flow<List<Car>>

    fun getCar(carId: String): Flow<Car>

    suspend fun reportNotSupportedVehicle(report: NotSupportedVehicle): Result<Unit>

    suspend fun createVehicle(carId: String): Result<Vehicle>

    suspend fun register(registrationDetails: RegistrationDetails): Result<RegistrationResult>

    fun getAddress(): Flow<Address?>

    suspend fun setAddress(address: Address)
}
