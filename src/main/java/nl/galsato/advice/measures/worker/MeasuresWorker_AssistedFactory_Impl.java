/*
 * Implements MeasuresWorker_AssistedFactory by forwarding create to a MeasuresWorker_Factory,
 * which adds the injected RefreshMeasures to the context and parameters passed in. The static
 * create wraps one implementation object in an InstanceFactory so the graph can hand it out as a
 * Provider.
 */
package nl.galsato.advice.measures.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MeasuresWorker_AssistedFactory_Impl implements MeasuresWorker_AssistedFactory {
  private final MeasuresWorker_Factory delegateFactory;

  MeasuresWorker_AssistedFactory_Impl(MeasuresWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MeasuresWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Every get on the returned provider yields this same implementation object, not a new one.
   */
  public static Provider<MeasuresWorker_AssistedFactory> create(
      MeasuresWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MeasuresWorker_AssistedFactory_Impl(delegateFactory));
  }
}
