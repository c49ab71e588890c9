/*
 * Implements AppUpdateWorker_AssistedFactory by forwarding the Context and WorkerParameters that
 * arrive at run time to AppUpdateWorker_Factory.get, which adds the injected repository. The
 * static create wraps one adapter in an InstanceFactory, so the same adapter is returned on every
 * request.
 */
package nl.galsato.update.domain.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AppUpdateWorker_AssistedFactory_Impl implements AppUpdateWorker_AssistedFactory {
  private final AppUpdateWorker_Factory delegateFactory;

  AppUpdateWorker_AssistedFactory_Impl(AppUpdateWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppUpdateWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  public static Provider<AppUpdateWorker_AssistedFactory> create(
      AppUpdateWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AppUpdateWorker_AssistedFactory_Impl(delegateFactory));
  }
}
