/*
 * Declares a flow of the reward balance, where each emitted value may be null.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case

import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.domain.smart_charging.model.RewardBalance

interface GetRewardBalance {
    operator fun invoke(): Flow<RewardBalance?>
}
