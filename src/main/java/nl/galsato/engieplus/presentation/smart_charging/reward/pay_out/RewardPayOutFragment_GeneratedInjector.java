/*
 * Declares the one method that supplies a RewardPayOutFragment with its dependencies.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.pay_out;

public interface RewardPayOutFragment_GeneratedInjector {
  void injectRewardPayOutFragment(RewardPayOutFragment rewardPayOutFragment);
}
