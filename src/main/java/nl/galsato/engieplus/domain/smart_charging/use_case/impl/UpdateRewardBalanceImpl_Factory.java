/*
 * Builds UpdateRewardBalanceImpl for Dagger around a RewardBalanceRepository, the same repository
 * type that GetRewardBalanceImpl_Factory uses. The provider is resolved once per get() and the
 * result is passed to newInstance.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.repository.RewardBalanceRepository;

public final class UpdateRewardBalanceImpl_Factory implements Factory<UpdateRewardBalanceImpl> {
  private final Provider<RewardBalanceRepository> repositoryProvider;

  public UpdateRewardBalanceImpl_Factory(Provider<RewardBalanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateRewardBalanceImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateRewardBalanceImpl_Factory create(
      Provider<RewardBalanceRepository> repositoryProvider) {
    return new UpdateRewardBalanceImpl_Factory(repositoryProvider);
  }

  /**
   * Constructs the implementation directly from a repository already in hand, skipping the
   * provider lookup.
   */
  public static UpdateRewardBalanceImpl newInstance(RewardBalanceRepository repository) {
    return new UpdateRewardBalanceImpl(repository);
  }
}
