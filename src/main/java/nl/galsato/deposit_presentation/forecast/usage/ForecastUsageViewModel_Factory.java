/*
 * Builds ForecastUsageViewModel instances for Dagger from two use-case providers. The constructor
 * only keeps the providers. get() resolves both and forwards them to newInstance, which calls the
 * view model's constructor. create() wraps the providers in a new factory. A new constructor
 * dependency has to be threaded through the fields, both parameter lists, get() and newInstance.
 */
package nl.galsato.deposit_presentation.forecast.usage;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.deposit_domain.insight.use_case.GetEstimationSummary;
import nl.galsato.deposit_domain.insight.use_case.GetEstimationSummaryDateRange;

public final class ForecastUsageViewModel_Factory implements Factory<ForecastUsageViewModel> {
  private final Provider<GetEstimationSummary> getEstimationSummaryProvider;

  private final Provider<GetEstimationSummaryDateRange> getEstimationSummaryDateRangeProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public ForecastUsageViewModel_Factory(
      Provider<GetEstimationSummary> getEstimationSummaryProvider,
      Provider<GetEstimationSummaryDateRange> getEstimationSummaryDateRangeProvider) {
    this.getEstimationSummaryProvider = getEstimationSummaryProvider;
    this.getEstimationSummaryDateRangeProvider = getEstimationSummaryDateRangeProvider;
  }

  @Override
  public ForecastUsageViewModel get() {
    // The summary is resolved before the date range, matching the constructor's parameter order.
    // Every call produces a separate view model.
    return newInstance(getEstimationSummaryProvider.get(), getEstimationSummaryDateRangeProvider.get());
  }

  public static ForecastUsageViewModel_Factory create(
      Provider<GetEstimationSummary> getEstimationSummaryProvider,
      Provider<GetEstimationSummaryDateRange> getEstimationSummaryDateRangeProvider) {
    // Creates a fresh factory on each call with no caching.
    return new ForecastUsageViewModel_Factory(getEstimationSummaryProvider, getEstimationSummaryDateRangeProvider);
  }

  /**
   * Static entry point for building the view model directly from already obtained use cases.
   */
  public static ForecastUsageViewModel newInstance(GetEstimationSummary getEstimationSummary,
      GetEstimationSummaryDateRange getEstimationSummaryDateRange) {
    return new ForecastUsageViewModel(getEstimationSummary, getEstimationSummaryDateRange);
  }
}
