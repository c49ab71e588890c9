/*
 * Implements UpdateSmartReadingsWorker_AssistedFactory by forwarding the Context and
 * WorkerParameters given at work time to an UpdateSmartReadingsWorker_Factory, which adds the
 * injected use cases.
 */
package nl.galsato.shared.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UpdateSmartReadingsWorker_AssistedFactory_Impl implements UpdateSmartReadingsWorker_AssistedFactory {
  private final UpdateSmartReadingsWorker_Factory delegateFactory;

  UpdateSmartReadingsWorker_AssistedFactory_Impl(UpdateSmartReadingsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateSmartReadingsWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<UpdateSmartReadingsWorker_AssistedFactory> create(
      UpdateSmartReadingsWorker_Factory delegateFactory) {
    // Wraps this single implementation in a Provider, so injection code hands out the same factory
    // object whenever it is requested.
    return InstanceFactory.create(new UpdateSmartReadingsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
