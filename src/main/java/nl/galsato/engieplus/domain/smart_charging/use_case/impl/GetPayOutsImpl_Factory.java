/*
 * Builds GetPayOutsImpl for Dagger around a RewardPayOutRepository. On each get() it fetches the
 * repository from its provider and passes it to the constructor through newInstance.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.repository.RewardPayOutRepository;

public final class GetPayOutsImpl_Factory implements Factory<GetPayOutsImpl> {
  private final Provider<RewardPayOutRepository> repositoryProvider;

  public GetPayOutsImpl_Factory(Provider<RewardPayOutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPayOutsImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Returns a new factory on every call. The provider is not resolved here, only later in get().
   */
  public static GetPayOutsImpl_Factory create(Provider<RewardPayOutRepository> repositoryProvider) {
    return new GetPayOutsImpl_Factory(repositoryProvider);
  }

  public static GetPayOutsImpl newInstance(RewardPayOutRepository repository) {
    return new GetPayOutsImpl(repository);
  }
}
