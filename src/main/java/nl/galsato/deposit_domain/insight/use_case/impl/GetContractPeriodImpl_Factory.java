/*
 * Creates GetContractPeriodImpl objects for Dagger, pairing an EstimationSummaryRepository with a
 * MeteringPointRepository. The constructor and create() only store the providers. get() resolves
 * them and forwards both values to newInstance in the constructor's parameter order.
 */
package nl.galsato.deposit_domain.insight.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.deposit_data.EstimationSummaryRepository;
import nl.galsato.deposit_data.MeteringPointRepository;

public final class GetContractPeriodImpl_Factory implements Factory<GetContractPeriodImpl> {
  private final Provider<EstimationSummaryRepository> estimationSummaryRepositoryProvider;

  private final Provider<MeteringPointRepository> meteringPointRepositoryProvider;

  public GetContractPeriodImpl_Factory(
      Provider<EstimationSummaryRepository> estimationSummaryRepositoryProvider,
      Provider<MeteringPointRepository> meteringPointRepositoryProvider) {
    this.estimationSummaryRepositoryProvider = estimationSummaryRepositoryProvider;
    this.meteringPointRepositoryProvider = meteringPointRepositoryProvider;
  }

  @Override
  public GetContractPeriodImpl get() {
    // Resolves the estimation summary provider before the metering point provider, then builds a
    // fresh instance on every call.
    return newInstance(estimationSummaryRepositoryProvider.get(), meteringPointRepositoryProvider.get());
  }

  public static GetContractPeriodImpl_Factory create(
      Provider<EstimationSummaryRepository> estimationSummaryRepositoryProvider,
      Provider<MeteringPointRepository> meteringPointRepositoryProvider) {
    return new GetContractPeriodImpl_Factory(estimationSummaryRepositoryProvider, meteringPointRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold both repositories.
   */
  public static GetContractPeriodImpl newInstance(
      EstimationSummaryRepository estimationSummaryRepository,
      MeteringPointRepository meteringPointRepository) {
    return new GetContractPeriodImpl(estimationSummaryRepository, meteringPointRepository);
  }
}
