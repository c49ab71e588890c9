/*
 * Builds ExplainerViewModel instances for Dagger. get() pulls a GetEstimatedCostDetails from the
 * stored provider and passes it to newInstance, which calls the view model's constructor.
 */
package nl.galsato.deposit_presentation.forecast.explanation;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.deposit_domain.insight.use_case.GetEstimatedCostDetails;

public final class ExplainerViewModel_Factory implements Factory<ExplainerViewModel> {
  private final Provider<GetEstimatedCostDetails> getEstimatedCostDetailsProvider;

  public ExplainerViewModel_Factory(
      Provider<GetEstimatedCostDetails> getEstimatedCostDetailsProvider) {
    this.getEstimatedCostDetailsProvider = getEstimatedCostDetailsProvider;
  }

  @Override
  public ExplainerViewModel get() {
    // Each call returns a new view model, and the dependency is resolved here rather than when the
    // factory is created.
    return newInstance(getEstimatedCostDetailsProvider.get());
  }

  public static ExplainerViewModel_Factory create(
      Provider<GetEstimatedCostDetails> getEstimatedCostDetailsProvider) {
    return new ExplainerViewModel_Factory(getEstimatedCostDetailsProvider);
  }

  /**
   * Static, so callers that already hold the dependency can build the view model without going
   * through a provider.
   */
  public static ExplainerViewModel newInstance(GetEstimatedCostDetails getEstimatedCostDetails) {
    return new ExplainerViewModel(getEstimatedCostDetails);
  }
}
