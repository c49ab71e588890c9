/*
 * Contract that takes a boolean flag and returns a Result carrying a boolean.
 */
package nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case

interface SetSolarChargingEnabled {
    suspend operator fun invoke(enable: Boolean): Result<Boolean>
}
