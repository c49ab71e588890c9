/*
 * Supplies HasEstimationErrorImpl to Dagger from an EstimationSummaryRepository provider. The
 * provider is resolved in get() and the instance is constructed through newInstance.
 */
package nl.galsato.deposit_domain.insight.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.deposit_data.EstimationSummaryRepository;

public final class HasEstimationErrorImpl_Factory implements Factory<HasEstimationErrorImpl> {
  private final Provider<EstimationSummaryRepository> estimationSummaryRepositoryProvider;

  public HasEstimationErrorImpl_Factory(
      Provider<EstimationSummaryRepository> estimationSummaryRepositoryProvider) {
    this.estimationSummaryRepositoryProvider = estimationSummaryRepositoryProvider;
  }

  @Override
  public HasEstimationErrorImpl get() {
    // On each request the repository is looked up again and a distinct HasEstimationErrorImpl is
    // returned.
    return newInstance(estimationSummaryRepositoryProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so creating the factory does not touch the
   * repository.
   */
  public static HasEstimationErrorImpl_Factory create(
      Provider<EstimationSummaryRepository> estimationSummaryRepositoryProvider) {
    return new HasEstimationErrorImpl_Factory(estimationSummaryRepositoryProvider);
  }

  public static HasEstimationErrorImpl newInstance(
      EstimationSummaryRepository estimationSummaryRepository) {
    return new HasEstimationErrorImpl(estimationSummaryRepository);
  }
}
