/*
 * Supplies GetEstimationSummaryImpl to Dagger. It holds an EstimationSummaryRepository provider
 * and resolves it only when get() runs. Both get() and outside callers reach the constructor
 * through newInstance.
 */
package nl.galsato.deposit_domain.insight.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.deposit_data.EstimationSummaryRepository;

public final class GetEstimationSummaryImpl_Factory implements Factory<GetEstimationSummaryImpl> {
  private final Provider<EstimationSummaryRepository> estimationSummaryRepositoryProvider;

  public GetEstimationSummaryImpl_Factory(
      Provider<EstimationSummaryRepository> estimationSummaryRepositoryProvider) {
    this.estimationSummaryRepositoryProvider = estimationSummaryRepositoryProvider;
  }

  @Override
  public GetEstimationSummaryImpl get() {
    // Returns a distinct instance on each call, since nothing here caches the result.
    return newInstance(estimationSummaryRepositoryProvider.get());
  }

  public static GetEstimationSummaryImpl_Factory create(
      Provider<EstimationSummaryRepository> estimationSummaryRepositoryProvider) {
    return new GetEstimationSummaryImpl_Factory(estimationSummaryRepositoryProvider);
  }

  /**
   * Takes a repository that is already resolved and bypasses the provider.
   */
  public static GetEstimationSummaryImpl newInstance(
      EstimationSummaryRepository estimationSummaryRepository) {
    return new GetEstimationSummaryImpl(estimationSummaryRepository);
  }
}
