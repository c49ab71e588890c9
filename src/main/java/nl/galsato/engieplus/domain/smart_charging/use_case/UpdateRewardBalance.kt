/*
 * Declares a suspending refresh that returns a Result whose balance value may be null.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case

import nl.galsato.engieplus.domain.smart_charging.model.RewardBalance

interface UpdateRewardBalance {
    suspend operator fun invoke(): Result<RewardBalance?>
}
