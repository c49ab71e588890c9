/*
 * Constructs InsightMerViewModel from three use cases, ShouldShowMer, GetLastMer and
 * DownloadMerReport, each drawn from its own provider. create() stores the providers, and get()
 * resolves all three on every call. get() then forwards them to newInstance, which invokes the
 * view model's constructor.
 */
package nl.galsato.mer.presentation.insight;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.mer.domain.use_case.DownloadMerReport;
import nl.galsato.mer.domain.use_case.GetLastMer;
import nl.galsato.mer.domain.use_case.ShouldShowMer;

public final class InsightMerViewModel_Factory implements Factory<InsightMerViewModel> {
  private final Provider<ShouldShowMer> shouldShowMerProvider;

  private final Provider<GetLastMer> getLastMerProvider;

  private final Provider<DownloadMerReport> downloadMerReportProvider;

  /**
   * The constructor holds providers rather than their values, so the use cases are fetched only
   * when get() runs.
   */
  public InsightMerViewModel_Factory(Provider<ShouldShowMer> shouldShowMerProvider,
      Provider<GetLastMer> getLastMerProvider,
      Provider<DownloadMerReport> downloadMerReportProvider) {
    this.shouldShowMerProvider = shouldShowMerProvider;
    this.getLastMerProvider = getLastMerProvider;
    this.downloadMerReportProvider = downloadMerReportProvider;
  }

  @Override
  public InsightMerViewModel get() {
    // Arguments are resolved left to right in constructor order: the show check, then the last
    // report, then the download. Each get() returns a new view model.
    return newInstance(shouldShowMerProvider.get(), getLastMerProvider.get(), downloadMerReportProvider.get());
  }

  public static InsightMerViewModel_Factory create(Provider<ShouldShowMer> shouldShowMerProvider,
      Provider<GetLastMer> getLastMerProvider,
      Provider<DownloadMerReport> downloadMerReportProvider) {
    return new InsightMerViewModel_Factory(shouldShowMerProvider, getLastMerProvider, downloadMerReportProvider);
  }

  public static InsightMerViewModel newInstance(ShouldShowMer shouldShowMer, GetLastMer getLastMer,
      DownloadMerReport downloadMerReport) {
    return new InsightMerViewModel(shouldShowMer, getLastMer, downloadMerReport);
  }
}
