/*
 * Builds RewardPayOutViewModel objects from six use-case providers. The constructor and create
 * only store the providers. Each get call resolves every provider once, in the order newInstance
 * declares its parameters, and hands the results to newInstance, which calls the view model
 * constructor. The factory caches nothing itself, so whether two view models share a use case
 * depends on how each provider is scoped.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.pay_out;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.use_case.CanPayOutReward;
import nl.galsato.engieplus.domain.smart_charging.use_case.GetRewardBalance;
import nl.galsato.engieplus.domain.smart_charging.use_case.RequestPayOut;
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdatePayOuts;
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateRewardBalance;
import nl.galsato.shared.data.use_case.GetCurrentUser;

public final class RewardPayOutViewModel_Factory implements Factory<RewardPayOutViewModel> {
  /**
   * Keeping providers rather than resolved use cases defers resolution to each get call, so
   * building the factory creates none of the six dependencies.
   */
  private final Provider<GetCurrentUser> getCurrentUserProvider;

  private final Provider<GetRewardBalance> getRewardBalanceProvider;

  private final Provider<RequestPayOut> requestPayOutProvider;

  private final Provider<CanPayOutReward> canPayOutRewardProvider;

  private final Provider<UpdateRewardBalance> updateRewardBalanceProvider;

  private final Provider<UpdatePayOuts> updatePayOutsProvider;

  public RewardPayOutViewModel_Factory(Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<GetRewardBalance> getRewardBalanceProvider,
      Provider<RequestPayOut> requestPayOutProvider,
      Provider<CanPayOutReward> canPayOutRewardProvider,
      Provider<UpdateRewardBalance> updateRewardBalanceProvider,
      Provider<UpdatePayOuts> updatePayOutsProvider) {
    this.getCurrentUserProvider = getCurrentUserProvider;
    this.getRewardBalanceProvider = getRewardBalanceProvider;
    this.requestPayOutProvider = requestPayOutProvider;
    this.canPayOutRewardProvider = canPayOutRewardProvider;
    this.updateRewardBalanceProvider = updateRewardBalanceProvider;
    this.updatePayOutsProvider = updatePayOutsProvider;
  }

  /**
   * Each call returns a new view model. Because all six parameter types differ, passing the
   * resolved values in the wrong order fails to compile rather than wiring the wrong use case.
   */
  @Override
  public RewardPayOutViewModel get() {
    return newInstance(getCurrentUserProvider.get(), getRewardBalanceProvider.get(), requestPayOutProvider.get(), canPayOutRewardProvider.get(), updateRewardBalanceProvider.get(), updatePayOutsProvider.get());
  }

  /**
   * Static alternative to the constructor. It returns a new factory on every call and holds the
   * given providers without calling them.
   */
  public static RewardPayOutViewModel_Factory create(
      Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<GetRewardBalance> getRewardBalanceProvider,
      Provider<RequestPayOut> requestPayOutProvider,
      Provider<CanPayOutReward> canPayOutRewardProvider,
      Provider<UpdateRewardBalance> updateRewardBalanceProvider,
      Provider<UpdatePayOuts> updatePayOutsProvider) {
    return new RewardPayOutViewModel_Factory(getCurrentUserProvider, getRewardBalanceProvider, requestPayOutProvider, canPayOutRewardProvider, updateRewardBalanceProvider, updatePayOutsProvider);
  }

  /**
   * Builds a view model straight from use cases that are already resolved, skipping the providers
   * entirely.
   */
  public static RewardPayOutViewModel newInstance(GetCurrentUser getCurrentUser,
      GetRewardBalance getRewardBalance, RequestPayOut requestPayOut,
      CanPayOutReward canPayOutReward, UpdateRewardBalance updateRewardBalance,
      UpdatePayOuts updatePayOuts) {
    return new RewardPayOutViewModel(getCurrentUser, getRewardBalance, requestPayOut, canPayOutReward, updateRewardBalance, updatePayOuts);
  }
}
