/*
 * Implements the PatchWorker assisted factory by passing the runtime Context and WorkerParameters
 * straight to PatchWorker_Factory.
 */
package nl.galsato.tools;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PatchWorker_AssistedFactory_Impl implements PatchWorker_AssistedFactory {
  private final PatchWorker_Factory delegateFactory;

  PatchWorker_AssistedFactory_Impl(PatchWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PatchWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Returns a provider that holds this single instance, so every lookup yields the same factory
   * object.
   */
  public static Provider<PatchWorker_AssistedFactory> create(PatchWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PatchWorker_AssistedFactory_Impl(delegateFactory));
  }
}
