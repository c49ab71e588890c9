/*
 * Supplies GetEstimatedCostDetailsImpl to Dagger from a single EstimationSummaryRepository
 * provider. get() resolves the provider and passes the repository to newInstance, which calls the
 * constructor.
 */
package nl.galsato.deposit_domain.insight.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.deposit_data.EstimationSummaryRepository;

public final class GetEstimatedCostDetailsImpl_Factory implements Factory<GetEstimatedCostDetailsImpl> {
  private final Provider<EstimationSummaryRepository> estimationSummaryRepositoryProvider;

  public GetEstimatedCostDetailsImpl_Factory(
      Provider<EstimationSummaryRepository> estimationSummaryRepositoryProvider) {
    this.estimationSummaryRepositoryProvider = estimationSummaryRepositoryProvider;
  }

  @Override
  public GetEstimatedCostDetailsImpl get() {
    // The provider is asked again on each call, so every get() returns a separate instance.
    // Whether the repository is shared follows its own provider.
    return newInstance(estimationSummaryRepositoryProvider.get());
  }

  public static GetEstimatedCostDetailsImpl_Factory create(
      Provider<EstimationSummaryRepository> estimationSummaryRepositoryProvider) {
    return new GetEstimatedCostDetailsImpl_Factory(estimationSummaryRepositoryProvider);
  }

  public static GetEstimatedCostDetailsImpl newInstance(
      EstimationSummaryRepository estimationSummaryRepository) {
    return new GetEstimatedCostDetailsImpl(estimationSummaryRepository);
  }
}
