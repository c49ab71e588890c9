/*
 * Implements the assisted worker factory by passing each create call's Context and
 * WorkerParameters to a PushMessageWorker_Factory. That factory adds the injected use cases and
 * builds the worker.
 */
package nl.galsato.push;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PushMessageWorker_AssistedFactory_Impl implements PushMessageWorker_AssistedFactory {
  private final PushMessageWorker_Factory delegateFactory;

  PushMessageWorker_AssistedFactory_Impl(PushMessageWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PushMessageWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<PushMessageWorker_AssistedFactory> create(
      PushMessageWorker_Factory delegateFactory) {
    // Wraps one implementation in a provider that returns that same instance on every get.
    return InstanceFactory.create(new PushMessageWorker_AssistedFactory_Impl(delegateFactory));
  }
}
