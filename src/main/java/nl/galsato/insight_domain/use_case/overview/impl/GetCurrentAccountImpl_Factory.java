/*
 * Produces GetCurrentAccountImpl for Dagger from a Provider of InsightRepository, not the
 * InsightScreenRepository that most neighbouring overview use cases take. get() resolves the
 * Provider and calls newInstance with the result.
 */
package nl.galsato.insight_domain.use_case.overview.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.insight_domain.repository.InsightRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class GetCurrentAccountImpl_Factory implements Factory<GetCurrentAccountImpl> {
  private final Provider<InsightRepository> insightRepositoryProvider;

  public GetCurrentAccountImpl_Factory(Provider<InsightRepository> insightRepositoryProvider) {
    this.insightRepositoryProvider = insightRepositoryProvider;
  }

  @Override
  public GetCurrentAccountImpl get() {
    // Each call builds a new object, and no instance is remembered between calls.
    return newInstance(insightRepositoryProvider.get());
  }

  public static GetCurrentAccountImpl_Factory create(
      Provider<InsightRepository> insightRepositoryProvider) {
    return new GetCurrentAccountImpl_Factory(insightRepositoryProvider);
  }

  public static GetCurrentAccountImpl newInstance(InsightRepository insightRepository) {
    return new GetCurrentAccountImpl(insightRepository);
  }
}
