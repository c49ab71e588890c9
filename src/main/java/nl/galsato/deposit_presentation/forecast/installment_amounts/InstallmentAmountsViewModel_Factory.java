/*
 * Builds InstallmentAmountsViewModel instances for Dagger from three use-case providers. The
 * constructor only stores the providers. Each get() resolves all three and passes them to
 * newInstance, which calls the view model's constructor. Adding a constructor parameter means
 * updating the fields, both parameter lists, get() and newInstance together.
 */
package nl.galsato.deposit_presentation.forecast.installment_amounts;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.deposit_domain.insight.use_case.GetContractPeriod;
import nl.galsato.deposit_domain.insight.use_case.GetEstimationSummary;
import nl.galsato.deposit_domain.insight.use_case.GetPaidMonths;

public final class InstallmentAmountsViewModel_Factory implements Factory<InstallmentAmountsViewModel> {
  private final Provider<GetEstimationSummary> getEstimationSummaryProvider;

  private final Provider<GetPaidMonths> getPaidMonthsProvider;

  private final Provider<GetContractPeriod> getContractPeriodProvider;

  /**
   * Stores the providers without calling them, so no use case is created until get() runs.
   */
  public InstallmentAmountsViewModel_Factory(
      Provider<GetEstimationSummary> getEstimationSummaryProvider,
      Provider<GetPaidMonths> getPaidMonthsProvider,
      Provider<GetContractPeriod> getContractPeriodProvider) {
    this.getEstimationSummaryProvider = getEstimationSummaryProvider;
    this.getPaidMonthsProvider = getPaidMonthsProvider;
    this.getContractPeriodProvider = getContractPeriodProvider;
  }

  @Override
  public InstallmentAmountsViewModel get() {
    // Arguments follow the view model constructor's order: summary, paid months, contract period.
    // Each has a distinct type, so a wrong order fails to compile rather than miswiring silently.
    return newInstance(getEstimationSummaryProvider.get(), getPaidMonthsProvider.get(), getContractPeriodProvider.get());
  }

  public static InstallmentAmountsViewModel_Factory create(
      Provider<GetEstimationSummary> getEstimationSummaryProvider,
      Provider<GetPaidMonths> getPaidMonthsProvider,
      Provider<GetContractPeriod> getContractPeriodProvider) {
    // Returns a new factory on each call, and nothing is cached here.
    return new InstallmentAmountsViewModel_Factory(getEstimationSummaryProvider, getPaidMonthsProvider, getContractPeriodProvider);
  }

  /**
   * Static, so callers that already hold the three use cases can build the view model without any
   * provider.
   */
  public static InstallmentAmountsViewModel newInstance(GetEstimationSummary getEstimationSummary,
      GetPaidMonths getPaidMonths, GetContractPeriod getContractPeriod) {
    return new InstallmentAmountsViewModel(getEstimationSummary, getPaidMonths, getContractPeriod);
  }
}
