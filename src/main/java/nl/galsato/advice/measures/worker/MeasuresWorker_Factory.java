/*
 * Builds MeasuresWorker objects from two runtime values, the app Context and WorkerParameters,
 * plus a RefreshMeasures taken from a provider. It does not implement Factory because its get
 * needs those runtime arguments, and the assisted factory implementation calls it with them.
 */
package nl.galsato.advice.measures.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import nl.galsato.advice.measures.use_case.RefreshMeasures;

public final class MeasuresWorker_Factory {
  private final Provider<RefreshMeasures> refreshMeasuresProvider;

  public MeasuresWorker_Factory(Provider<RefreshMeasures> refreshMeasuresProvider) {
    this.refreshMeasuresProvider = refreshMeasuresProvider;
  }

  /**
   * RefreshMeasures is fetched on every call, so each worker receives whatever its provider hands
   * out at that moment.
   */
  public MeasuresWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, refreshMeasuresProvider.get());
  }

  public static MeasuresWorker_Factory create(Provider<RefreshMeasures> refreshMeasuresProvider) {
    return new MeasuresWorker_Factory(refreshMeasuresProvider);
  }

  public static MeasuresWorker newInstance(Context appContext, WorkerParameters params,
      RefreshMeasures refreshMeasures) {
    return new MeasuresWorker(appContext, params, refreshMeasures);
  }
}
