/*
 * Contract for a suspending call that takes no arguments and returns nothing.
 */
package nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case

interface SetUserCancelSolarConnect {
    suspend operator fun invoke()
}
