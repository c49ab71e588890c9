/*
 * Builds ShouldUsageShowImpl on request for Dagger. It holds a Provider of InsightScreenRepository
 * that get() resolves and passes to newInstance for construction.
 */
package nl.galsato.insight_domain.use_case.overview.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.insight_domain.repository.InsightScreenRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ShouldUsageShowImpl_Factory implements Factory<ShouldUsageShowImpl> {
  private final Provider<InsightScreenRepository> insightRepositoryProvider;

  public ShouldUsageShowImpl_Factory(Provider<InsightScreenRepository> insightRepositoryProvider) {
    this.insightRepositoryProvider = insightRepositoryProvider;
  }

  @Override
  public ShouldUsageShowImpl get() {
    return newInstance(insightRepositoryProvider.get());
  }

  // Wraps the Provider without resolving it, so creating the factory does not yet need the
  // repository to be available.
  public static ShouldUsageShowImpl_Factory create(
      Provider<InsightScreenRepository> insightRepositoryProvider) {
    return new ShouldUsageShowImpl_Factory(insightRepositoryProvider);
  }

  public static ShouldUsageShowImpl newInstance(InsightScreenRepository insightRepository) {
    return new ShouldUsageShowImpl(insightRepository);
  }
}
