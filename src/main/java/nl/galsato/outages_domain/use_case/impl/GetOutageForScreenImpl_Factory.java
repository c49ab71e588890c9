/*
 * Constructs GetOutageForScreenImpl for injection. get resolves its IOutageRepository from the
 * provider on each call and builds a new use case through newInstance.
 */
package nl.galsato.outages_domain.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.outages_data.repository.IOutageRepository;

public final class GetOutageForScreenImpl_Factory implements Factory<GetOutageForScreenImpl> {
  /**
   * Typed on the IOutageRepository interface, so the use case receives whichever implementation
   * the graph binds, for example the one OutageModule provides.
   */
  private final Provider<IOutageRepository> outageRepositoryProvider;

  public GetOutageForScreenImpl_Factory(Provider<IOutageRepository> outageRepositoryProvider) {
    this.outageRepositoryProvider = outageRepositoryProvider;
  }

  @Override
  public GetOutageForScreenImpl get() {
    return newInstance(outageRepositoryProvider.get());
  }

  public static GetOutageForScreenImpl_Factory create(
      Provider<IOutageRepository> outageRepositoryProvider) {
    return new GetOutageForScreenImpl_Factory(outageRepositoryProvider);
  }

  public static GetOutageForScreenImpl newInstance(IOutageRepository outageRepository) {
    return new GetOutageForScreenImpl(outageRepository);
  }
}
