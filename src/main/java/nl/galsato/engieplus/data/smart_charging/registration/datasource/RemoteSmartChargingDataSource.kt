/*
 * Declares the remote operations of the smart-charging registration flow: fetching supported cars,
 * creating a vehicle, registering a connection, obtaining a token and reporting an unsupported
 * car.
 */
package nl.galsato.engieplus.data.smart_charging.registration.datasource

import nl.galsato.engieplus.data.smart_charging.registration.dto.Car
import nl.galsato.engieplus.data.smart_charging.registration.dto.NotSupportedVehicleRequest
import nl.galsato.engieplus.data.smart_charging.registration.dto.Registration
import nl.galsato.engieplus.data.smart_charging.registration.dto.RegistrationResponse
import nl.galsato.engieplus.data.smart_charging.registration.dto.TokenBody
import nl.galsato.engieplus.domain.smart_charging.model.Vehicle
import nl.galsato.shared.exceptions.NoAccountAvailableException

interface RemoteSmartChargingDataSource {

    /**
     * Returns a plain list rather than a Result, so failures reach the caller as exceptions.
     */
    suspend fun getCarsList(): List<Car>

    suspend fun createVehicle(carId: String): Result<Vehicle>

    suspend fun register(registration: Registration): Result<RegistrationResponse>

    /**
     * Besides returning a failed Result, implementations may throw NoAccountAvailableException,
     * which callers must catch separately.
     */
    @Throws(NoAccountAvailableException::class)
    suspend fun getToken(): Result<TokenBody>

    suspend fun reportNotConnectableCar(request: NotSupportedVehicleRequest): Result<Unit>
}
