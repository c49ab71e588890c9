/*
 * Creates a vehicle for a car through the repository and, if that succeeds, refreshes the vehicle
 * and charging settings before resetting the first three settings to the smart charging defaults.
 * A failed creation returns at once and leaves the settings untouched. The steps run in a fixed
 * order: settings are refreshed before they are read, so the copy starts from the latest values.
 */
package nl.galsato.engieplus.data.smart_charging.vehicle.manage.use_case

import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import nl.galsato.engieplus.domain.smart_charging.SmartChargingConstants
import nl.galsato.engieplus.domain.smart_charging.SmartChargingRepo
import nl.galsato.engieplus.domain.smart_charging.model.Car
import nl.galsato.engieplus.domain.smart_charging.model.Vehicle
import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingSettings
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.GetChargingSettings
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.SetChargingSettings
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.UpdateChargingSettings
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateVehicle
import nl.galsato.engieplus.domain.smart_charging.vehicle.manage.use_case.CreateVehicle

class CreateVehicleImpl @Inject constructor(
    private val repo: SmartChargingRepo,
    private val updateVehicle: UpdateVehicle,
    private val updateChargingSettings: UpdateChargingSettings,
    private val getChargingSettings: GetChargingSettings,
    private val setChargingSettings: SetChargingSettings
) : CreateVehicle {
    override suspend fun invoke(car: Car): Result<Vehicle> {
        val vehicleCreatedResult = repo.createVehicle(car.id)
        if (vehicleCreatedResult.isFailure) {
            return vehicleCreatedResult
        }
        updateVehicle()

        updateChargingSettings()
        // When no settings are emitted, a default ChargingSettings() is used as the base, so the
        // copy still produces a full settings object.
        val currentSettings = getChargingSettings().firstOrNull() ?: ChargingSettings()
        // Reset the first three settings to their defaults, keep the rest
        val newSettings =
            currentSettings.copy(
                SmartChargingConstants.CHARGE_SETTING_DEFAULT_CHARGE_GOAL_PERCENTAGE,
                SmartChargingConstants.CHARGE_SETTING_DEFAULT_GOAL_TIME,
                SmartChargingConstants.CHARGE_SETTING_DEFAULT_MINIMUM_CHARGE_GOAL_PERCENTAGE
            )
        setChargingSettings(newSettings)

        // The result of creating the vehicle is returned; the results of the update and settings
        // steps are not folded into it.
        return vehicleCreatedResult
    }
}
