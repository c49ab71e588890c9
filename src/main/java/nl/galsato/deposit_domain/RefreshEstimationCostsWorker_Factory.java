/*
 * Builds RefreshEstimationCostsWorker from two values that are known only when the worker starts,
 * the Context and WorkerParameters, plus an UpdateEstimationCosts taken from the injected
 * provider. It does not implement Factory because get() needs those runtime arguments.
 */
package nl.galsato.deposit_domain;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import nl.galsato.deposit_domain.insight.use_case.UpdateEstimationCosts;

public final class RefreshEstimationCostsWorker_Factory {
  private final Provider<UpdateEstimationCosts> updateEstimationCostsProvider;

  public RefreshEstimationCostsWorker_Factory(
      Provider<UpdateEstimationCosts> updateEstimationCostsProvider) {
    this.updateEstimationCostsProvider = updateEstimationCostsProvider;
  }

  public RefreshEstimationCostsWorker get(Context appContext, WorkerParameters params) {
    // The use case is fetched on each call, so each worker gets whatever the provider returns at
    // that moment.
    return newInstance(appContext, params, updateEstimationCostsProvider.get());
  }

  public static RefreshEstimationCostsWorker_Factory create(
      Provider<UpdateEstimationCosts> updateEstimationCostsProvider) {
    return new RefreshEstimationCostsWorker_Factory(updateEstimationCostsProvider);
  }

  public static RefreshEstimationCostsWorker newInstance(Context appContext,
      WorkerParameters params, UpdateEstimationCosts updateEstimationCosts) {
    return new RefreshEstimationCostsWorker(appContext, params, updateEstimationCosts);
  }
}
