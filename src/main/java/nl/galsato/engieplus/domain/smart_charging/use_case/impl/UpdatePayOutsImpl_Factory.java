/*
 * Builds UpdatePayOutsImpl for Dagger around a RewardPayOutRepository, the same repository type
 * that GetPayOutsImpl_Factory supplies to its own product. Each get() resolves the repository and
 * calls newInstance.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.repository.RewardPayOutRepository;

public final class UpdatePayOutsImpl_Factory implements Factory<UpdatePayOutsImpl> {
  private final Provider<RewardPayOutRepository> repositoryProvider;

  public UpdatePayOutsImpl_Factory(Provider<RewardPayOutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdatePayOutsImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Returns a new factory each time and does not touch the provider; the repository is fetched
   * only when get() runs.
   */
  public static UpdatePayOutsImpl_Factory create(
      Provider<RewardPayOutRepository> repositoryProvider) {
    return new UpdatePayOutsImpl_Factory(repositoryProvider);
  }

  public static UpdatePayOutsImpl newInstance(RewardPayOutRepository repository) {
    return new UpdatePayOutsImpl(repository);
  }
}
