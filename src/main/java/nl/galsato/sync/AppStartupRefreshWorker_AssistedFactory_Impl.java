/*
 * Implements AppStartupRefreshWorker_AssistedFactory by passing the Context and WorkerParameters
 * it receives to an AppStartupRefreshWorker_Factory, which fills in the other seven injected
 * dependencies.
 */
package nl.galsato.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AppStartupRefreshWorker_AssistedFactory_Impl implements AppStartupRefreshWorker_AssistedFactory {
  private final AppStartupRefreshWorker_Factory delegateFactory;

  AppStartupRefreshWorker_AssistedFactory_Impl(AppStartupRefreshWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppStartupRefreshWorker create(Context context, WorkerParameters parameters) {
    // Each call yields a new worker, and the delegate asks its providers again for every
    // dependency.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<AppStartupRefreshWorker_AssistedFactory> create(
      AppStartupRefreshWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AppStartupRefreshWorker_AssistedFactory_Impl(delegateFactory));
  }
}
