/*
 * Constructs RecalculateCostWorker from the runtime Context and WorkerParameters plus a
 * RecalculateCostForAddress taken from an injected provider. get is the path the assisted factory
 * uses, and newInstance is the constructor call it ends in.
 */
package nl.galsato.sync.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import nl.galsato.shared.cost_calculation.domain.use_case.RecalculateCostForAddress;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecalculateCostWorker_Factory {
  private final Provider<RecalculateCostForAddress> recalculateCostForAddressProvider;

  public RecalculateCostWorker_Factory(
      Provider<RecalculateCostForAddress> recalculateCostForAddressProvider) {
    this.recalculateCostForAddressProvider = recalculateCostForAddressProvider;
  }

  public RecalculateCostWorker get(Context context, WorkerParameters workerParams) {
    // The use case is fetched from the provider each time a worker is created, not once when this
    // factory is built.
    return newInstance(context, workerParams, recalculateCostForAddressProvider.get());
  }

  public static RecalculateCostWorker_Factory create(
      Provider<RecalculateCostForAddress> recalculateCostForAddressProvider) {
    return new RecalculateCostWorker_Factory(recalculateCostForAddressProvider);
  }

  // Takes all three arguments directly, so it can build a worker without any provider.
  public static RecalculateCostWorker newInstance(Context context, WorkerParameters workerParams,
      RecalculateCostForAddress recalculateCostForAddress) {
    return new RecalculateCostWorker(context, workerParams, recalculateCostForAddress);
  }
}
