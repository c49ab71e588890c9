/*
 * Builds PushMessageWorker instances. It combines the Context and WorkerParameters supplied at
 * call time with CalculateCosts and GetTariffTypeForInstant taken from providers. get resolves
 * both providers and hands everything to newInstance, which only calls the constructor. create is
 * the static entry point that stores the providers without resolving them.
 */
package nl.galsato.push;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import nl.galsato.shared.cost_calculation.domain.use_case.CalculateCosts;
import nl.galsato.shared.cost_calculation.domain.use_case.GetTariffTypeForInstant;

public final class PushMessageWorker_Factory {
  private final Provider<CalculateCosts> calculateCostsProvider;

  private final Provider<GetTariffTypeForInstant> getTariffTypeForInstantProvider;

  public PushMessageWorker_Factory(Provider<CalculateCosts> calculateCostsProvider,
      Provider<GetTariffTypeForInstant> getTariffTypeForInstantProvider) {
    this.calculateCostsProvider = calculateCostsProvider;
    this.getTariffTypeForInstantProvider = getTariffTypeForInstantProvider;
  }

  public PushMessageWorker get(Context context, WorkerParameters parameters) {
    // Resolves both providers on each call, so every worker gets whatever instances their scopes
    // yield.
    return newInstance(context, parameters, calculateCostsProvider.get(), getTariffTypeForInstantProvider.get());
  }

  public static PushMessageWorker_Factory create(
      Provider<CalculateCosts> calculateCostsProvider,
      Provider<GetTariffTypeForInstant> getTariffTypeForInstantProvider) {
    return new PushMessageWorker_Factory(calculateCostsProvider, getTariffTypeForInstantProvider);
  }

  /**
   * Takes all four dependencies already resolved, so callers can skip the providers entirely.
   */
  public static PushMessageWorker newInstance(Context context, WorkerParameters parameters,
      CalculateCosts calculateCosts, GetTariffTypeForInstant getTariffTypeForInstant) {
    return new PushMessageWorker(context, parameters, calculateCosts, getTariffTypeForInstant);
  }
}
