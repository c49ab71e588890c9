/*
 * Use case contract that toggles smart charging and returns the resulting flag or a failure.
 */
package nl.galsato.engieplus.domain.smart_charging.settings.use_case

interface SetSmartChargingEnabled {
    suspend operator fun invoke(enable: Boolean): Result<Boolean>
}
