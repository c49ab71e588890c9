/*
 * Builds InsightDepositViewModel instances from a provider of GetMessageForEstimationCostsError.
 * The factory keeps the provider, and each get() pulls a dependency from it and passes it to
 * newInstance, which calls the constructor. create() is the static way to obtain a factory, while
 * newInstance builds directly from an already resolved dependency.
 */
package nl.galsato.deposit_presentation.check;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.deposit_domain.insight.use_case.GetMessageForEstimationCostsError;

public final class InsightDepositViewModel_Factory implements Factory<InsightDepositViewModel> {
  /**
   * Queried on every get(), so whether instances share a dependency depends on the provider's own
   * scoping.
   */
  private final Provider<GetMessageForEstimationCostsError> getMessageForEstimationCostsErrorProvider;

  public InsightDepositViewModel_Factory(
      Provider<GetMessageForEstimationCostsError> getMessageForEstimationCostsErrorProvider) {
    this.getMessageForEstimationCostsErrorProvider = getMessageForEstimationCostsErrorProvider;
  }

  @Override
  public InsightDepositViewModel get() {
    return newInstance(getMessageForEstimationCostsErrorProvider.get());
  }

  public static InsightDepositViewModel_Factory create(
      Provider<GetMessageForEstimationCostsError> getMessageForEstimationCostsErrorProvider) {
    return new InsightDepositViewModel_Factory(getMessageForEstimationCostsErrorProvider);
  }

  public static InsightDepositViewModel newInstance(
      GetMessageForEstimationCostsError getMessageForEstimationCostsError) {
    return new InsightDepositViewModel(getMessageForEstimationCostsError);
  }
}
