/*
 * Builds GetInsightItemsImpl on demand for Dagger by holding a Provider of InsightRepository.
 * get() resolves the repository and hands it to newInstance, which is the only place the
 * constructor is invoked.
 */
package nl.galsato.insight_domain.use_case.editor.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.insight_domain.repository.InsightRepository;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class GetInsightItemsImpl_Factory implements Factory<GetInsightItemsImpl> {
  private final Provider<InsightRepository> insightItemRepoProvider;

  public GetInsightItemsImpl_Factory(Provider<InsightRepository> insightItemRepoProvider) {
    this.insightItemRepoProvider = insightItemRepoProvider;
  }

  @Override
  public GetInsightItemsImpl get() {
    // Nothing is cached here, so every get() returns a fresh use case instance.
    return newInstance(insightItemRepoProvider.get());
  }

  public static GetInsightItemsImpl_Factory create(
      Provider<InsightRepository> insightItemRepoProvider) {
    return new GetInsightItemsImpl_Factory(insightItemRepoProvider);
  }

  public static GetInsightItemsImpl newInstance(InsightRepository insightItemRepo) {
    return new GetInsightItemsImpl(insightItemRepo);
  }
}
