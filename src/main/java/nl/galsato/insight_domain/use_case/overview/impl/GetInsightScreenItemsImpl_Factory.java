/*
 * Builds GetInsightScreenItemsImpl for Dagger from two dependencies, an InsightRepository and an
 * IsUserType use case. Both are held as Providers and resolved in get(), then passed to
 * newInstance in the order the constructor expects.
 */
package nl.galsato.insight_domain.use_case.overview.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.insight_domain.repository.InsightRepository;
import nl.galsato.insight_domain.use_case.overview.IsUserType;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class GetInsightScreenItemsImpl_Factory implements Factory<GetInsightScreenItemsImpl> {
  private final Provider<InsightRepository> insightRepositoryProvider;

  private final Provider<IsUserType> isUserTypeProvider;

  public GetInsightScreenItemsImpl_Factory(
      Provider<InsightRepository> insightRepositoryProvider,
      Provider<IsUserType> isUserTypeProvider) {
    this.insightRepositoryProvider = insightRepositoryProvider;
    this.isUserTypeProvider = isUserTypeProvider;
  }

  @Override
  public GetInsightScreenItemsImpl get() {
    // Java evaluates arguments left to right, so the repository Provider is asked before the
    // IsUserType Provider, and each call yields a new instance.
    return newInstance(insightRepositoryProvider.get(), isUserTypeProvider.get());
  }

  public static GetInsightScreenItemsImpl_Factory create(
      Provider<InsightRepository> insightRepositoryProvider,
      Provider<IsUserType> isUserTypeProvider) {
    return new GetInsightScreenItemsImpl_Factory(insightRepositoryProvider, isUserTypeProvider);
  }

  // The parameters follow the constructor's order; because their types differ, swapping them would
  // not compile.
  public static GetInsightScreenItemsImpl newInstance(InsightRepository insightRepository,
      IsUserType isUserType) {
    return new GetInsightScreenItemsImpl(insightRepository, isUserType);
  }
}
