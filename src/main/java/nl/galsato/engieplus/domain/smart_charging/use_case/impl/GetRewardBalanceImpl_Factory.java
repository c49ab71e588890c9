/*
 * Builds GetRewardBalanceImpl for Dagger from a RewardBalanceRepository. The provider is stored at
 * construction and asked for a repository only when get() runs, once per call.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.repository.RewardBalanceRepository;

public final class GetRewardBalanceImpl_Factory implements Factory<GetRewardBalanceImpl> {
  private final Provider<RewardBalanceRepository> repositoryProvider;

  public GetRewardBalanceImpl_Factory(Provider<RewardBalanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRewardBalanceImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetRewardBalanceImpl_Factory create(
      Provider<RewardBalanceRepository> repositoryProvider) {
    return new GetRewardBalanceImpl_Factory(repositoryProvider);
  }

  /**
   * This is the construction path that get() uses, and it can also take a repository obtained
   * elsewhere, without any provider.
   */
  public static GetRewardBalanceImpl newInstance(RewardBalanceRepository repository) {
    return new GetRewardBalanceImpl(repository);
  }
}
