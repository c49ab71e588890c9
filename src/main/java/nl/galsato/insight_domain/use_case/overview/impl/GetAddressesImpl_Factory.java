/*
 * Wraps a Provider of InsightScreenRepository so Dagger can produce GetAddressesImpl objects.
 * get() pulls the repository from the Provider and forwards it to newInstance, which calls the
 * constructor.
 */
package nl.galsato.insight_domain.use_case.overview.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.insight_domain.repository.InsightScreenRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class GetAddressesImpl_Factory implements Factory<GetAddressesImpl> {
  // Kept unresolved so the repository is looked up only when an instance is requested, not when
  // this factory is built.
  private final Provider<InsightScreenRepository> insightRepositoryProvider;

  public GetAddressesImpl_Factory(Provider<InsightScreenRepository> insightRepositoryProvider) {
    this.insightRepositoryProvider = insightRepositoryProvider;
  }

  @Override
  public GetAddressesImpl get() {
    return newInstance(insightRepositoryProvider.get());
  }

  public static GetAddressesImpl_Factory create(
      Provider<InsightScreenRepository> insightRepositoryProvider) {
    return new GetAddressesImpl_Factory(insightRepositoryProvider);
  }

  public static GetAddressesImpl newInstance(InsightScreenRepository insightRepository) {
    return new GetAddressesImpl(insightRepository);
  }
}
