/*
 * Builds RewardBalanceCardViewModel instances from stored providers for GetRewardBalance and
 * CanPayOutReward. Each get() pulls one of each and hands them to newInstance, which calls the
 * constructor with them in that order.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.card;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.use_case.CanPayOutReward;
import nl.galsato.engieplus.domain.smart_charging.use_case.GetRewardBalance;

public final class RewardBalanceCardViewModel_Factory implements Factory<RewardBalanceCardViewModel> {
  private final Provider<GetRewardBalance> getRewardBalanceProvider;

  private final Provider<CanPayOutReward> canPayOutRewardProvider;

  public RewardBalanceCardViewModel_Factory(
      Provider<GetRewardBalance> getRewardBalanceProvider,
      Provider<CanPayOutReward> canPayOutRewardProvider) {
    this.getRewardBalanceProvider = getRewardBalanceProvider;
    this.canPayOutRewardProvider = canPayOutRewardProvider;
  }

  /**
   * Each call yields a separate view model, and the balance provider is queried before the
   * payout-check provider.
   */
  @Override
  public RewardBalanceCardViewModel get() {
    return newInstance(getRewardBalanceProvider.get(), canPayOutRewardProvider.get());
  }

  public static RewardBalanceCardViewModel_Factory create(
      Provider<GetRewardBalance> getRewardBalanceProvider,
      Provider<CanPayOutReward> canPayOutRewardProvider) {
    return new RewardBalanceCardViewModel_Factory(getRewardBalanceProvider, canPayOutRewardProvider);
  }

  /**
   * Lets callers build the view model directly from use cases they already hold, without any
   * providers.
   */
  public static RewardBalanceCardViewModel newInstance(GetRewardBalance getRewardBalance,
      CanPayOutReward canPayOutReward) {
    return new RewardBalanceCardViewModel(getRewardBalance, canPayOutReward);
  }
}
