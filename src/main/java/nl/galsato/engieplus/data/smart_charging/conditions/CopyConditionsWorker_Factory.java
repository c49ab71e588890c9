/*
 * Builds CopyConditionsWorker objects by combining the two runtime values a worker needs, Context
 * and WorkerParameters, with a CopyRawResource taken from the injected provider. It does not
 * implement Factory because its get() takes arguments, and
 * CopyConditionsWorker_AssistedFactory_Impl calls that get() to create each worker.
 */
package nl.galsato.engieplus.data.smart_charging.conditions;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import nl.galsato.engieplus.data.use_case.CopyRawResource;

public final class CopyConditionsWorker_Factory {
  private final Provider<CopyRawResource> copyRawResourceProvider;

  public CopyConditionsWorker_Factory(Provider<CopyRawResource> copyRawResourceProvider) {
    this.copyRawResourceProvider = copyRawResourceProvider;
  }

  public CopyConditionsWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, copyRawResourceProvider.get());
  }

  public static CopyConditionsWorker_Factory create(Provider<CopyRawResource> copyRawResourceProvider) {
    return new CopyConditionsWorker_Factory(copyRawResourceProvider);
  }

  public static CopyConditionsWorker newInstance(Context appContext, WorkerParameters params,
      CopyRawResource copyRawResource) {
    return new CopyConditionsWorker(appContext, params, copyRawResource);
  }
}
