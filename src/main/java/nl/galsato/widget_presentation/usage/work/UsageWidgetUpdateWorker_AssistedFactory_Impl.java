/*
 * Implements the UsageWidgetUpdateWorker assisted factory by forwarding each create call to a
 * UsageWidgetUpdateWorker_Factory. That delegate supplies the injected UpdateUsageWidget use case.
 * The static create exposes one instance as a Provider.
 */
package nl.galsato.widget_presentation.usage.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UsageWidgetUpdateWorker_AssistedFactory_Impl implements UsageWidgetUpdateWorker_AssistedFactory {
  private final UsageWidgetUpdateWorker_Factory delegateFactory;

  UsageWidgetUpdateWorker_AssistedFactory_Impl(UsageWidgetUpdateWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UsageWidgetUpdateWorker create(Context context, WorkerParameters parameters) {
    // Runtime arguments pass through unchanged, and the delegate adds the use case.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<UsageWidgetUpdateWorker_AssistedFactory> create(
      UsageWidgetUpdateWorker_Factory delegateFactory) {
    // InstanceFactory returns this same wrapped object on every get.
    return InstanceFactory.create(new UsageWidgetUpdateWorker_AssistedFactory_Impl(delegateFactory));
  }
}
