/*
 * Passes a vehicle id straight to ChargeStateRepository and returns its Flow of charge state,
 * which may emit null.
 */
package nl.galsato.engieplus.data.smart_charging.use_case.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.domain.smart_charging.model.ChargeState
import nl.galsato.engieplus.domain.smart_charging.repository.ChargeStateRepository
import nl.galsato.engieplus.domain.smart_charging.use_case.GetChargeState

class GetChargeStateImpl @Inject constructor(
        private val repo: ChargeStateRepository
) : GetChargeState {

    /**
     * Nothing is mapped or filtered here, so the repository alone decides what is emitted and
     * when.
     */
    override operator fun invoke(vehicleId: String): Flow<ChargeState?> = repo.getChargeState(vehicleId)

}
