/*
 * Implements SetSolarChargingEnabled by ignoring the requested flag and always returning a
 * successful Result holding true.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings

import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.SetSolarChargingEnabled

internal object SolarChargingEnabledSetter: SetSolarChargingEnabled {
    override suspend fun invoke(enable: Boolean): Result<Boolean> = Result.success(true)
}
