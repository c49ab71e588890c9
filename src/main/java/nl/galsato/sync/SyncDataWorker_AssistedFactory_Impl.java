/*
 * Implements SyncDataWorker_AssistedFactory by forwarding the work-time Context and
 * WorkerParameters to a SyncDataWorker_Factory, which supplies the eleven injected dependencies.
 */
package nl.galsato.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SyncDataWorker_AssistedFactory_Impl implements SyncDataWorker_AssistedFactory {
  private final SyncDataWorker_Factory delegateFactory;

  SyncDataWorker_AssistedFactory_Impl(SyncDataWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncDataWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SyncDataWorker_AssistedFactory> create(
      SyncDataWorker_Factory delegateFactory) {
    // The returned Provider always yields this one implementation, so every request shares the
    // same delegate factory.
    return InstanceFactory.create(new SyncDataWorker_AssistedFactory_Impl(delegateFactory));
  }
}
