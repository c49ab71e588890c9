/*
 * Declares a suspending refresh whose Result carries a list of charging locations.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case

import nl.galsato.engieplus.domain.smart_charging.model.ChargingLocation

interface UpdateChargingLocations {
    suspend operator fun invoke(): Result<List<ChargingLocation>>
}
