/*
 * Passes the repository's reward balance stream through without change. Its element type is
 * nullable, so collectors must handle a null balance, and no refresh is triggered here.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import nl.galsato.engieplus.domain.smart_charging.model.RewardBalance
import nl.galsato.engieplus.domain.smart_charging.repository.RewardBalanceRepository
import nl.galsato.engieplus.domain.smart_charging.use_case.GetRewardBalance

class GetRewardBalanceImpl @Inject constructor(
    private val repository: RewardBalanceRepository,
) : GetRewardBalance {
    override operator fun invoke(): Flow<RewardBalance?> {
        return repository.getRewardBalance()
    }
}
