/*
 * Supplies GetWarningImpl to Dagger. A Provider of InsightScreenRepository is stored, get()
 * resolves it on each call, and newInstance calls the constructor with the resolved repository.
 */
package nl.galsato.insight_domain.use_case.overview.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.insight_domain.repository.InsightScreenRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class GetWarningImpl_Factory implements Factory<GetWarningImpl> {
  private final Provider<InsightScreenRepository> insightRepositoryProvider;

  public GetWarningImpl_Factory(Provider<InsightScreenRepository> insightRepositoryProvider) {
    this.insightRepositoryProvider = insightRepositoryProvider;
  }

  @Override
  public GetWarningImpl get() {
    return newInstance(insightRepositoryProvider.get());
  }

  public static GetWarningImpl_Factory create(
      Provider<InsightScreenRepository> insightRepositoryProvider) {
    return new GetWarningImpl_Factory(insightRepositoryProvider);
  }

  // Can be called directly with a repository that is already at hand, bypassing the Provider.
  public static GetWarningImpl newInstance(InsightScreenRepository insightRepository) {
    return new GetWarningImpl(insightRepository);
  }
}
