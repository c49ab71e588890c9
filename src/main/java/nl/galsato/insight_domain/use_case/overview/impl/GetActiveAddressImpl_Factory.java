/*
 * Gives Dagger a way to build GetActiveAddressImpl from an InsightScreenRepository. The
 * constructor and create only keep the Provider, and the repository is resolved later when get()
 * runs. newInstance performs the actual construction.
 */
package nl.galsato.insight_domain.use_case.overview.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.insight_domain.repository.InsightScreenRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class GetActiveAddressImpl_Factory implements Factory<GetActiveAddressImpl> {
  private final Provider<InsightScreenRepository> insightRepositoryProvider;

  public GetActiveAddressImpl_Factory(Provider<InsightScreenRepository> insightRepositoryProvider) {
    this.insightRepositoryProvider = insightRepositoryProvider;
  }

  @Override
  public GetActiveAddressImpl get() {
    return newInstance(insightRepositoryProvider.get());
  }

  public static GetActiveAddressImpl_Factory create(
      Provider<InsightScreenRepository> insightRepositoryProvider) {
    return new GetActiveAddressImpl_Factory(insightRepositoryProvider);
  }

  // Can also be called directly with a repository that is already at hand, skipping the Provider.
  public static GetActiveAddressImpl newInstance(InsightScreenRepository insightRepository) {
    return new GetActiveAddressImpl(insightRepository);
  }
}
