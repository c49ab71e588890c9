/*
 * Builds DepositPredictionViewModel instances for Dagger from five use-case providers covering
 * estimation details, error messages, error checks, day-indicator coercion and estimation costs.
 * The constructor keeps the providers unresolved. Each get() call asks every provider for an
 * instance and hands all five to newInstance, which calls the view model's constructor. create()
 * wraps a set of providers in a new factory. Any change to the view model's constructor must be
 * mirrored in the fields, both constructor parameter lists, get() and newInstance.
 */
package nl.galsato.deposit_presentation.prediction;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.deposit_domain.insight.use_case.CoerceDayIndicatorForCurrentMonth;
import nl.galsato.deposit_domain.insight.use_case.GetEstimationCosts;
import nl.galsato.deposit_domain.insight.use_case.GetEstimationDetails;
import nl.galsato.deposit_domain.insight.use_case.GetMessageForEstimationCostsError;
import nl.galsato.deposit_domain.insight.use_case.HasEstimationError;

public final class DepositPredictionViewModel_Factory implements Factory<DepositPredictionViewModel> {
  /**
   * One field per constructor dependency of the view model, held as providers so that resolution
   * is deferred to each get() call.
   */
  private final Provider<GetEstimationDetails> getEstimationDetailsProvider;

  private final Provider<GetMessageForEstimationCostsError> getMessageForEstimationCostsErrorProvider;

  private final Provider<HasEstimationError> hasEstimationErrorProvider;

  private final Provider<CoerceDayIndicatorForCurrentMonth> coerceDayIndicatorForCurrentMonthProvider;

  private final Provider<GetEstimationCosts> getEstimationCostsProvider;

  /**
   * Stores all five providers without invoking them, so building the factory does not create any
   * use case.
   */
  public DepositPredictionViewModel_Factory(
      Provider<GetEstimationDetails> getEstimationDetailsProvider,
      Provider<GetMessageForEstimationCostsError> getMessageForEstimationCostsErrorProvider,
      Provider<HasEstimationError> hasEstimationErrorProvider,
      Provider<CoerceDayIndicatorForCurrentMonth> coerceDayIndicatorForCurrentMonthProvider,
      Provider<GetEstimationCosts> getEstimationCostsProvider) {
    this.getEstimationDetailsProvider = getEstimationDetailsProvider;
    this.getMessageForEstimationCostsErrorProvider = getMessageForEstimationCostsErrorProvider;
    this.hasEstimationErrorProvider = hasEstimationErrorProvider;
    this.coerceDayIndicatorForCurrentMonthProvider = coerceDayIndicatorForCurrentMonthProvider;
    this.getEstimationCostsProvider = getEstimationCostsProvider;
  }

  @Override
  public DepositPredictionViewModel get() {
    // Resolves the providers in constructor order: details, error message, error check, day
    // indicator, costs. Each argument has its own type, so swapping two fails at compile time. A
    // new view model is returned on every call, and whether the use cases are shared depends on
    // the providers' scopes.
    return newInstance(getEstimationDetailsProvider.get(), getMessageForEstimationCostsErrorProvider.get(), hasEstimationErrorProvider.get(), coerceDayIndicatorForCurrentMonthProvider.get(), getEstimationCostsProvider.get());
  }

  public static DepositPredictionViewModel_Factory create(
      Provider<GetEstimationDetails> getEstimationDetailsProvider,
      Provider<GetMessageForEstimationCostsError> getMessageForEstimationCostsErrorProvider,
      Provider<HasEstimationError> hasEstimationErrorProvider,
      Provider<CoerceDayIndicatorForCurrentMonth> coerceDayIndicatorForCurrentMonthProvider,
      Provider<GetEstimationCosts> getEstimationCostsProvider) {
    // Returns a new factory per call. The providers are passed through unchanged and in the same
    // order as the constructor expects.
    return new DepositPredictionViewModel_Factory(getEstimationDetailsProvider, getMessageForEstimationCostsErrorProvider, hasEstimationErrorProvider, coerceDayIndicatorForCurrentMonthProvider, getEstimationCostsProvider);
  }

  /**
   * Static, so tests or other callers holding the five use cases can build the view model directly
   * without providers.
   */
  public static DepositPredictionViewModel newInstance(GetEstimationDetails getEstimationDetails,
      GetMessageForEstimationCostsError getMessageForEstimationCostsError,
      HasEstimationError hasEstimationError,
      CoerceDayIndicatorForCurrentMonth coerceDayIndicatorForCurrentMonth,
      GetEstimationCosts getEstimationCosts) {
    return new DepositPredictionViewModel(getEstimationDetails, getMessageForEstimationCostsError, hasEstimationError, coerceDayIndicatorForCurrentMonth, getEstimationCosts);
  }
}
