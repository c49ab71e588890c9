/*
 * Refreshes the charge state by first reading one vehicle from GetVehicle and then asking the
 * repository to update the state for that vehicle's id.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case

import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import nl.galsato.engieplus.domain.smart_charging.model.ChargeState
import nl.galsato.engieplus.domain.smart_charging.repository.ChargeStateRepository

class UpdateChargeState @Inject constructor(
    private val repository: ChargeStateRepository,
    private val getVehicle: GetVehicle,
) {
    suspend operator fun invoke(): Result<ChargeState?> {
        // firstOrNull takes only the first emission and then stops collecting; an empty flow or a
        // null vehicle returns a failure Result instead of throwing, and the repository is never
        // called.
        val vehicleId = getVehicle().firstOrNull()?.id
            ?: return Result.failure(IllegalStateException("No vehicle to update the state for"))
        return repository.updateChargeState(vehicleId)
    }
}
