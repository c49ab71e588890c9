/*
 * Lets Dagger create GetCurrentUserImpl objects. The factory keeps a Provider of
 * InsightScreenRepository, and get() resolves it and passes the result to newInstance, which runs
 * the constructor.
 */
package nl.galsato.insight_domain.use_case.overview.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.insight_domain.repository.InsightScreenRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class GetCurrentUserImpl_Factory implements Factory<GetCurrentUserImpl> {
  private final Provider<InsightScreenRepository> insightRepositoryProvider;

  public GetCurrentUserImpl_Factory(Provider<InsightScreenRepository> insightRepositoryProvider) {
    this.insightRepositoryProvider = insightRepositoryProvider;
  }

  @Override
  public GetCurrentUserImpl get() {
    return newInstance(insightRepositoryProvider.get());
  }

  // This static entry point only wraps the Provider, so no repository is requested until get() is
  // called on the returned factory.
  public static GetCurrentUserImpl_Factory create(
      Provider<InsightScreenRepository> insightRepositoryProvider) {
    return new GetCurrentUserImpl_Factory(insightRepositoryProvider);
  }

  public static GetCurrentUserImpl newInstance(InsightScreenRepository insightRepository) {
    return new GetCurrentUserImpl(insightRepository);
  }
}
