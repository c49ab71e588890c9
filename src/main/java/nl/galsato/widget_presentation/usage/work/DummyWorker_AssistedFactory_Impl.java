/*
 * Implements the DummyWorker assisted factory by forwarding each create call to a
 * DummyWorker_Factory. The static create wraps one implementation object in a Provider so Dagger
 * can inject it.
 */
package nl.galsato.widget_presentation.usage.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DummyWorker_AssistedFactory_Impl implements DummyWorker_AssistedFactory {
  private final DummyWorker_Factory delegateFactory;

  DummyWorker_AssistedFactory_Impl(DummyWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DummyWorker create(Context context, WorkerParameters parameters) {
    // Both arguments come from WorkManager at run time and pass through unchanged.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<DummyWorker_AssistedFactory> create(DummyWorker_Factory delegateFactory) {
    // InstanceFactory returns this same object on every get, so all injection sites share one
    // delegate.
    return InstanceFactory.create(new DummyWorker_AssistedFactory_Impl(delegateFactory));
  }
}
