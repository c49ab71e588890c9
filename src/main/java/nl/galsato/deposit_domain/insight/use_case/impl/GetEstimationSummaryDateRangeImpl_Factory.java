/*
 * Creates GetEstimationSummaryDateRangeImpl objects for Dagger from an EstimationSummaryRepository
 * provider. The provider is stored at construction and resolved in get(), which calls the
 * constructor through newInstance.
 */
package nl.galsato.deposit_domain.insight.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.deposit_data.EstimationSummaryRepository;

public final class GetEstimationSummaryDateRangeImpl_Factory implements Factory<GetEstimationSummaryDateRangeImpl> {
  private final Provider<EstimationSummaryRepository> estimationSummaryRepositoryProvider;

  public GetEstimationSummaryDateRangeImpl_Factory(
      Provider<EstimationSummaryRepository> estimationSummaryRepositoryProvider) {
    this.estimationSummaryRepositoryProvider = estimationSummaryRepositoryProvider;
  }

  @Override
  public GetEstimationSummaryDateRangeImpl get() {
    // Each call builds a new use-case object. The repository comes from the provider at call time,
    // not at factory creation.
    return newInstance(estimationSummaryRepositoryProvider.get());
  }

  public static GetEstimationSummaryDateRangeImpl_Factory create(
      Provider<EstimationSummaryRepository> estimationSummaryRepositoryProvider) {
    return new GetEstimationSummaryDateRangeImpl_Factory(estimationSummaryRepositoryProvider);
  }

  public static GetEstimationSummaryDateRangeImpl newInstance(
      EstimationSummaryRepository estimationSummaryRepository) {
    return new GetEstimationSummaryDateRangeImpl(estimationSummaryRepository);
  }
}
