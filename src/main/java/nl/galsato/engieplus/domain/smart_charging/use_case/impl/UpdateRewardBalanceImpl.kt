/*
 * Triggers a reward balance refresh in the repository and returns the Result unchanged.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case.impl

import javax.inject.Inject

import nl.galsato.engieplus.domain.smart_charging.model.RewardBalance
import nl.galsato.engieplus.domain.smart_charging.repository.RewardBalanceRepository
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateRewardBalance

internal class UpdateRewardBalanceImpl @Inject constructor(private val repository: RewardBalanceRepository) :
    UpdateRewardBalance {
    /**
     * A successful Result may hold null, so success alone does not mean a balance exists.
     */
    override suspend operator fun invoke(): Result<RewardBalance?> {
        return (repository.updateRewardBalance())
    }
}
