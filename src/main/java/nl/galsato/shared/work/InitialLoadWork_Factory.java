/*
 * Creates InitialLoadWork workers by joining a per-run Context and WorkerParameters with
 * CalculateCosts and GetTariffTypeForInstant taken from providers. It is not a plain Factory
 * because the first two arguments exist only when the work runs, so
 * InitialLoadWork_AssistedFactory_Impl calls get with them.
 */
package nl.galsato.shared.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import nl.galsato.shared.cost_calculation.domain.use_case.CalculateCosts;
import nl.galsato.shared.cost_calculation.domain.use_case.GetTariffTypeForInstant;

public final class InitialLoadWork_Factory {
  private final Provider<CalculateCosts> calculateCostsProvider;

  private final Provider<GetTariffTypeForInstant> getTariffTypeForInstantProvider;

  public InitialLoadWork_Factory(Provider<CalculateCosts> calculateCostsProvider,
      Provider<GetTariffTypeForInstant> getTariffTypeForInstantProvider) {
    this.calculateCostsProvider = calculateCostsProvider;
    this.getTariffTypeForInstantProvider = getTariffTypeForInstantProvider;
  }

  public InitialLoadWork get(Context appContext, WorkerParameters workerParams) {
    // Argument order matters: newInstance and the InitialLoadWork constructor take the context,
    // then the parameters, then the two use cases. Both providers are queried anew on each call.
    return newInstance(appContext, workerParams, calculateCostsProvider.get(), getTariffTypeForInstantProvider.get());
  }

  public static InitialLoadWork_Factory create(Provider<CalculateCosts> calculateCostsProvider,
      Provider<GetTariffTypeForInstant> getTariffTypeForInstantProvider) {
    return new InitialLoadWork_Factory(calculateCostsProvider, getTariffTypeForInstantProvider);
  }

  public static InitialLoadWork newInstance(Context appContext, WorkerParameters workerParams,
      CalculateCosts calculateCosts, GetTariffTypeForInstant getTariffTypeForInstant) {
    return new InitialLoadWork(appContext, workerParams, calculateCosts, getTariffTypeForInstant);
  }
}
