/*
 * Lets Dagger build IsUserTypeImpl from an InsightScreenRepository. The factory stores only a
 * Provider, and get() resolves it on each call and passes the repository to newInstance, which
 * invokes the constructor, so every request yields a separate instance.
 */
package nl.galsato.insight_domain.use_case.overview.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.insight_domain.repository.InsightScreenRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class IsUserTypeImpl_Factory implements Factory<IsUserTypeImpl> {
  private final Provider<InsightScreenRepository> insightScreenRepositoryProvider;

  public IsUserTypeImpl_Factory(
      Provider<InsightScreenRepository> insightScreenRepositoryProvider) {
    this.insightScreenRepositoryProvider = insightScreenRepositoryProvider;
  }

  @Override
  public IsUserTypeImpl get() {
    return newInstance(insightScreenRepositoryProvider.get());
  }

  public static IsUserTypeImpl_Factory create(
      Provider<InsightScreenRepository> insightScreenRepositoryProvider) {
    return new IsUserTypeImpl_Factory(insightScreenRepositoryProvider);
  }

  // Being static, it lets callers that already hold a repository construct the use case without a
  // factory.
  public static IsUserTypeImpl newInstance(InsightScreenRepository insightScreenRepository) {
    return new IsUserTypeImpl(insightScreenRepository);
  }
}
