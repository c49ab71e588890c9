/*
 * Gives Dagger a factory for ShouldOverviewShowImpl. The constructor or create stores the
 * InsightScreenRepository Provider, which get() later resolves and hands to newInstance, the one
 * place the constructor runs.
 */
package nl.galsato.insight_domain.use_case.overview.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.insight_domain.repository.InsightScreenRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ShouldOverviewShowImpl_Factory implements Factory<ShouldOverviewShowImpl> {
  private final Provider<InsightScreenRepository> insightRepositoryProvider;

  public ShouldOverviewShowImpl_Factory(
      Provider<InsightScreenRepository> insightRepositoryProvider) {
    this.insightRepositoryProvider = insightRepositoryProvider;
  }

  @Override
  public ShouldOverviewShowImpl get() {
    // No caching happens here, so each get() produces a new ShouldOverviewShowImpl.
    return newInstance(insightRepositoryProvider.get());
  }

  public static ShouldOverviewShowImpl_Factory create(
      Provider<InsightScreenRepository> insightRepositoryProvider) {
    return new ShouldOverviewShowImpl_Factory(insightRepositoryProvider);
  }

  public static ShouldOverviewShowImpl newInstance(InsightScreenRepository insightRepository) {
    return new ShouldOverviewShowImpl(insightRepository);
  }
}
