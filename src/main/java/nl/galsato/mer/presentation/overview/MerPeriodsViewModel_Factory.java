/*
 * Builds MerPeriodsViewModel instances for Dagger. The factory holds providers for the two use
 * cases, and each get() call pulls a value from each provider and passes both to the view model's
 * constructor.
 */
package nl.galsato.mer.presentation.overview;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.mer.domain.use_case.DownloadMerReport;
import nl.galsato.mer.domain.use_case.GetMerPeriods;

public final class MerPeriodsViewModel_Factory implements Factory<MerPeriodsViewModel> {
  private final Provider<GetMerPeriods> getMerPeriodsProvider;

  private final Provider<DownloadMerReport> downloadMerReportProvider;

  public MerPeriodsViewModel_Factory(Provider<GetMerPeriods> getMerPeriodsProvider,
      Provider<DownloadMerReport> downloadMerReportProvider) {
    this.getMerPeriodsProvider = getMerPeriodsProvider;
    this.downloadMerReportProvider = downloadMerReportProvider;
  }

  @Override
  public MerPeriodsViewModel get() {
    // Providers are resolved on every call, so whether two view models share one use case object
    // depends on the Provider passed in, not on this factory.
    return newInstance(getMerPeriodsProvider.get(), downloadMerReportProvider.get());
  }

  public static MerPeriodsViewModel_Factory create(Provider<GetMerPeriods> getMerPeriodsProvider,
      Provider<DownloadMerReport> downloadMerReportProvider) {
    return new MerPeriodsViewModel_Factory(getMerPeriodsProvider, downloadMerReportProvider);
  }

  /**
   * Skips the providers, so callers that already hold both use cases can construct the view model
   * directly.
   */
  public static MerPeriodsViewModel newInstance(GetMerPeriods getMerPeriods,
      DownloadMerReport downloadMerReport) {
    return new MerPeriodsViewModel(getMerPeriods, downloadMerReport);
  }
}
