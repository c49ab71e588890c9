/*
 * Implements the UpdateAllUsageWidgetsWorker assisted factory by delegating each create call to an
 * UpdateAllUsageWidgetsWorker_Factory. That delegate adds the injected UpdateAllUsageWidgets use
 * case. The static create exposes one instance as a Provider.
 */
package nl.galsato.widget_presentation.usage.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UpdateAllUsageWidgetsWorker_AssistedFactory_Impl implements UpdateAllUsageWidgetsWorker_AssistedFactory {
  private final UpdateAllUsageWidgetsWorker_Factory delegateFactory;

  UpdateAllUsageWidgetsWorker_AssistedFactory_Impl(
      UpdateAllUsageWidgetsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateAllUsageWidgetsWorker create(Context context, WorkerParameters parameters) {
    // The delegate pairs these runtime arguments with the injected use case.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<UpdateAllUsageWidgetsWorker_AssistedFactory> create(
      UpdateAllUsageWidgetsWorker_Factory delegateFactory) {
    // The Provider returns this single wrapped object on every request.
    return InstanceFactory.create(new UpdateAllUsageWidgetsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
