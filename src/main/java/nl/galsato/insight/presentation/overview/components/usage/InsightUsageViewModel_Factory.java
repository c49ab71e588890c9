/*
 * Builds InsightUsageViewModel instances for dependency injection: create wraps a provider of
 * ShouldUsageShow, and each get call pulls a value from it and passes it to newInstance, which
 * calls the constructor.
 */
package nl.galsato.insight.presentation.overview.components.usage;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.insight_domain.use_case.overview.ShouldUsageShow;

public final class InsightUsageViewModel_Factory implements Factory<InsightUsageViewModel> {
  private final Provider<ShouldUsageShow> shouldUsageShowProvider;

  public InsightUsageViewModel_Factory(Provider<ShouldUsageShow> shouldUsageShowProvider) {
    this.shouldUsageShowProvider = shouldUsageShowProvider;
  }

  @Override
  public InsightUsageViewModel get() {
    // The provider is queried on every call, and newInstance always constructs a new view model,
    // so repeated get calls build separate view models.
    return newInstance(shouldUsageShowProvider.get());
  }

  public static InsightUsageViewModel_Factory create(
      Provider<ShouldUsageShow> shouldUsageShowProvider) {
    return new InsightUsageViewModel_Factory(shouldUsageShowProvider);
  }

  public static InsightUsageViewModel newInstance(ShouldUsageShow shouldUsageShow) {
    return new InsightUsageViewModel(shouldUsageShow);
  }
}
