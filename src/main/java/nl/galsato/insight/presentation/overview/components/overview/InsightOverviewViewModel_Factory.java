/*
 * Builds InsightOverviewViewModel instances for Dagger from one provider of ShouldOverviewShow.
 * get() asks the provider for a value on each call and passes it to the constructor through
 * newInstance. create wraps a provider, and newInstance serves callers that already hold the use
 * case.
 */
package nl.galsato.insight.presentation.overview.components.overview;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.insight_domain.use_case.overview.ShouldOverviewShow;

public final class InsightOverviewViewModel_Factory implements Factory<InsightOverviewViewModel> {
  private final Provider<ShouldOverviewShow> shouldOverviewShowProvider;

  public InsightOverviewViewModel_Factory(
      Provider<ShouldOverviewShow> shouldOverviewShowProvider) {
    this.shouldOverviewShowProvider = shouldOverviewShowProvider;
  }

  @Override
  public InsightOverviewViewModel get() {
    // Each call asks the provider again, so sharing follows that provider's scope.
    return newInstance(shouldOverviewShowProvider.get());
  }

  public static InsightOverviewViewModel_Factory create(
      Provider<ShouldOverviewShow> shouldOverviewShowProvider) {
    return new InsightOverviewViewModel_Factory(shouldOverviewShowProvider);
  }

  /**
   * No null check is made before the constructor runs.
   */
  public static InsightOverviewViewModel newInstance(ShouldOverviewShow shouldOverviewShow) {
    return new InsightOverviewViewModel(shouldOverviewShow);
  }
}
