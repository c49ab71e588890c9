/*
 * Removes a vehicle through the vehicle repository and then deletes the charging settings and
 * charge state stored under the vehicle's id.
 */
package nl.galsato.engieplus.data.smart_charging.vehicle.manage.use_case

import javax.inject.Inject
import nl.galsato.engieplus.domain.smart_charging.model.Vehicle
import nl.galsato.engieplus.domain.smart_charging.repository.ChargeStateRepository
import nl.galsato.engieplus.domain.smart_charging.repository.VehicleRepository
import nl.galsato.engieplus.domain.smart_charging.settings.repository.ChargingSettingRepository
import nl.galsato.engieplus.domain.smart_charging.vehicle.manage.use_case.RemoveVehicle

class RemoveVehicleImpl @Inject constructor(
    private val repo: VehicleRepository,
    private val chargingSettingRepository: ChargingSettingRepository,
    private val chargeStateRepository: ChargeStateRepository,
) : RemoveVehicle {
    override suspend fun invoke(vehicle: Vehicle): Result<Unit> {
        val removeVehicleResult = repo.removeVehicle(vehicle)
        // If removing the vehicle fails, that failure is returned and the settings and charge
        // state for that id are kept.
        if (removeVehicleResult.isFailure) {
            return removeVehicleResult
        }

        chargingSettingRepository.removeChargingSettings(vehicle.id)
        chargeStateRepository.removeChargeState(vehicle.id)

        // Success depends only on the vehicle removal; the outcomes of the two cleanup calls are
        // not checked here.
        return removeVehicleResult
    }
}
