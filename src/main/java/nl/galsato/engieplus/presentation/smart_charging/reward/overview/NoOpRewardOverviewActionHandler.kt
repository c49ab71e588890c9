/*
 * Supplies a function object that accepts any reward overview action and ignores it.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.overview

internal object NoOpRewardOverviewActionHandler : (RewardOverviewUiAction) -> Unit {
    override fun invoke(action: RewardOverviewUiAction) = Unit
}
