/*
 * Creates AppUpdateWorker objects from a mix of run-time and injected arguments. Context and
 * WorkerParameters come in on each get call, while the AppUpdateRepository is read from the stored
 * provider at that moment. newInstance fixes the constructor order as context, parameters, then
 * repository. AppUpdateWorker_AssistedFactory_Impl is the class that calls get.
 */
package nl.galsato.update.domain.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import nl.galsato.update.domain.repository.AppUpdateRepository;

public final class AppUpdateWorker_Factory {
  private final Provider<AppUpdateRepository> appUpdateRepositoryProvider;

  public AppUpdateWorker_Factory(Provider<AppUpdateRepository> appUpdateRepositoryProvider) {
    this.appUpdateRepositoryProvider = appUpdateRepositoryProvider;
  }

  public AppUpdateWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, appUpdateRepositoryProvider.get());
  }

  public static AppUpdateWorker_Factory create(
      Provider<AppUpdateRepository> appUpdateRepositoryProvider) {
    return new AppUpdateWorker_Factory(appUpdateRepositoryProvider);
  }

  public static AppUpdateWorker newInstance(Context context, WorkerParameters workerParams,
      AppUpdateRepository appUpdateRepository) {
    return new AppUpdateWorker(context, workerParams, appUpdateRepository);
  }
}
