/*
 * Creates UpdateSmartReadingsWorker workers from a per-run Context and WorkerParameters plus
 * CalculateCosts and GetTariffTypeForInstant from providers. get is the path used at work time
 * through the assisted factory. create builds the factory from providers, and newInstance builds a
 * worker from values already in hand.
 */
package nl.galsato.shared.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import nl.galsato.shared.cost_calculation.domain.use_case.CalculateCosts;
import nl.galsato.shared.cost_calculation.domain.use_case.GetTariffTypeForInstant;

public final class UpdateSmartReadingsWorker_Factory {
  private final Provider<CalculateCosts> calculateCostsProvider;

  private final Provider<GetTariffTypeForInstant> getTariffTypeForInstantProvider;

  public UpdateSmartReadingsWorker_Factory(Provider<CalculateCosts> calculateCostsProvider,
      Provider<GetTariffTypeForInstant> getTariffTypeForInstantProvider) {
    this.calculateCostsProvider = calculateCostsProvider;
    this.getTariffTypeForInstantProvider = getTariffTypeForInstantProvider;
  }

  public UpdateSmartReadingsWorker get(Context appContext, WorkerParameters workerParams) {
    // Both use cases are fetched from their providers on each call, so each worker gets whatever
    // instance the providers' scopes yield. The argument order must match the worker constructor.
    return newInstance(appContext, workerParams, calculateCostsProvider.get(), getTariffTypeForInstantProvider.get());
  }

  public static UpdateSmartReadingsWorker_Factory create(
      Provider<CalculateCosts> calculateCostsProvider,
      Provider<GetTariffTypeForInstant> getTariffTypeForInstantProvider) {
    return new UpdateSmartReadingsWorker_Factory(calculateCostsProvider, getTariffTypeForInstantProvider);
  }

  public static UpdateSmartReadingsWorker newInstance(Context appContext,
      WorkerParameters workerParams, CalculateCosts calculateCosts,
      GetTariffTypeForInstant getTariffTypeForInstant) {
    return new UpdateSmartReadingsWorker(appContext, workerParams, calculateCosts, getTariffTypeForInstant);
  }
}
