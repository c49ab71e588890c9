/*
 * Hands back the repository's pay-out list stream unchanged. A caller sees new lists only when the
 * repository emits them, and this class never starts a refresh itself.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import nl.galsato.engieplus.domain.smart_charging.model.PayOut
import nl.galsato.engieplus.domain.smart_charging.repository.RewardPayOutRepository
import nl.galsato.engieplus.domain.smart_charging.use_case.GetPayOuts

class GetPayOutsImpl @Inject constructor(
    private val repository: RewardPayOutRepository,
) : GetPayOuts {
    override operator fun invoke(): Flow<List<PayOut>> {
        return repository.getPayOuts()
    }
}
