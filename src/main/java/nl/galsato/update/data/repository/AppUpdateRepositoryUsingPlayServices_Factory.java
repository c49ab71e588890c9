/*
 * Builds AppUpdateRepositoryUsingPlayServices objects for the Dagger graph from two stored
 * providers, one for the Play Core AppUpdateManager and one for DispatcherProvider. The graph
 * calls create once with both providers. After that, each get call takes a value from each
 * provider and passes the pair to newInstance, which calls the constructor with the manager first
 * and the dispatcher second.
 */
package nl.galsato.update.data.repository;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.DispatcherProvider;

public final class AppUpdateRepositoryUsingPlayServices_Factory implements Factory<AppUpdateRepositoryUsingPlayServices> {
  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AppUpdateRepositoryUsingPlayServices_Factory(
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AppUpdateRepositoryUsingPlayServices get() {
    // Both providers are queried on every call, so whether two repositories share a manager or
    // dispatcher depends on how those providers are bound, not on this factory.
    return newInstance(appUpdateManagerProvider.get(), dispatcherProvider.get());
  }

  public static AppUpdateRepositoryUsingPlayServices_Factory create(
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AppUpdateRepositoryUsingPlayServices_Factory(appUpdateManagerProvider, dispatcherProvider);
  }

  public static AppUpdateRepositoryUsingPlayServices newInstance(
      AppUpdateManager appUpdateManager, DispatcherProvider dispatcherProvider) {
    return new AppUpdateRepositoryUsingPlayServices(appUpdateManager, dispatcherProvider);
  }
}
