/*
 * Implements the assisted factory by forwarding the runtime Context and WorkerParameters to
 * RefreshEstimationCostsWorker_Factory, which adds the injected use case. The static create wraps
 * a single instance in an InstanceFactory, so the graph can use it as a Provider that returns that
 * same object.
 */
package nl.galsato.deposit_domain;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RefreshEstimationCostsWorker_AssistedFactory_Impl implements RefreshEstimationCostsWorker_AssistedFactory {
  private final RefreshEstimationCostsWorker_Factory delegateFactory;

  RefreshEstimationCostsWorker_AssistedFactory_Impl(
      RefreshEstimationCostsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RefreshEstimationCostsWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<RefreshEstimationCostsWorker_AssistedFactory> create(
      RefreshEstimationCostsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RefreshEstimationCostsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
