/*
 * Declares the one method that injects dependencies into a given RewardOverviewFragment.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.overview;

public interface RewardOverviewFragment_GeneratedInjector {
  void injectRewardOverviewFragment(RewardOverviewFragment rewardOverviewFragment);
}
