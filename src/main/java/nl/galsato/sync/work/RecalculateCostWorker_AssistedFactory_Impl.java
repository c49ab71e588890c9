/*
 * Implements the assisted factory for RecalculateCostWorker by forwarding the runtime Context and
 * WorkerParameters to RecalculateCostWorker_Factory, which adds the injected dependency.
 */
package nl.galsato.sync.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RecalculateCostWorker_AssistedFactory_Impl implements RecalculateCostWorker_AssistedFactory {
  private final RecalculateCostWorker_Factory delegateFactory;

  RecalculateCostWorker_AssistedFactory_Impl(RecalculateCostWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RecalculateCostWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Wraps one instance in a provider, so each lookup returns the same factory object, while each
   * create call on it still builds a new worker.
   */
  public static Provider<RecalculateCostWorker_AssistedFactory> create(
      RecalculateCostWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RecalculateCostWorker_AssistedFactory_Impl(delegateFactory));
  }
}
