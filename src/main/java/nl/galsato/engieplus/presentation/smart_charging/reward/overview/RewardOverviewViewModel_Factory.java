/*
 * Builds RewardOverviewViewModel instances from four stored use-case providers: reward balance,
 * payout check, charging sessions and payouts. Each get() asks every provider for one instance and
 * passes all four through newInstance to the view model constructor. The create() and constructor
 * paths only store providers, so no use case is created until get() runs.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.overview;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.use_case.CanPayOutReward;
import nl.galsato.engieplus.domain.smart_charging.use_case.GetChargingSessions;
import nl.galsato.engieplus.domain.smart_charging.use_case.GetPayOuts;
import nl.galsato.engieplus.domain.smart_charging.use_case.GetRewardBalance;

public final class RewardOverviewViewModel_Factory implements Factory<RewardOverviewViewModel> {
  private final Provider<GetRewardBalance> getRewardBalanceProvider;

  private final Provider<CanPayOutReward> canPayOutRewardProvider;

  private final Provider<GetChargingSessions> getChargingSessionsProvider;

  private final Provider<GetPayOuts> getPayOutsProvider;

  /**
   * Only stores the providers; none of them is queried here.
   */
  public RewardOverviewViewModel_Factory(Provider<GetRewardBalance> getRewardBalanceProvider,
      Provider<CanPayOutReward> canPayOutRewardProvider,
      Provider<GetChargingSessions> getChargingSessionsProvider,
      Provider<GetPayOuts> getPayOutsProvider) {
    this.getRewardBalanceProvider = getRewardBalanceProvider;
    this.canPayOutRewardProvider = canPayOutRewardProvider;
    this.getChargingSessionsProvider = getChargingSessionsProvider;
    this.getPayOutsProvider = getPayOutsProvider;
  }

  /**
   * Pulls one instance from each provider in the order balance, payout check, sessions, payouts,
   * and returns a new view model on every call.
   */
  @Override
  public RewardOverviewViewModel get() {
    return newInstance(getRewardBalanceProvider.get(), canPayOutRewardProvider.get(), getChargingSessionsProvider.get(), getPayOutsProvider.get());
  }

  public static RewardOverviewViewModel_Factory create(
      Provider<GetRewardBalance> getRewardBalanceProvider,
      Provider<CanPayOutReward> canPayOutRewardProvider,
      Provider<GetChargingSessions> getChargingSessionsProvider,
      Provider<GetPayOuts> getPayOutsProvider) {
    return new RewardOverviewViewModel_Factory(getRewardBalanceProvider, canPayOutRewardProvider, getChargingSessionsProvider, getPayOutsProvider);
  }

  /**
   * The argument order must match RewardOverviewViewModel's constructor. Because the four use-case
   * types all differ, swapping two arguments would not compile.
   */
  public static RewardOverviewViewModel newInstance(GetRewardBalance getRewardBalance,
      CanPayOutReward canPayOutReward, GetChargingSessions getChargingSessions,
      GetPayOuts getPayOuts) {
    return new RewardOverviewViewModel(getRewardBalance, canPayOutReward, getChargingSessions, getPayOuts);
  }
}
