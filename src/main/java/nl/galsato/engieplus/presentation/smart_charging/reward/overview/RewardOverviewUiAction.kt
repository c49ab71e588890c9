/*
 * Lists the actions the reward overview screen can emit, and the only one is ToRewardPayOut.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.overview

internal sealed interface RewardOverviewUiAction {
    data object ToRewardPayOut : RewardOverviewUiAction
}
