/*
 * Supplies InstallUpdateUsingPlayServices objects by taking an AppUpdateManager from the stored
 * provider on every get call and handing it to newInstance. Unlike
 * StartUpdateUsingPlayServices_Factory, it takes no DispatcherProvider; the manager is its only
 * dependency.
 */
package nl.galsato.update.data.use_case.impl;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallUpdateUsingPlayServices_Factory implements Factory<InstallUpdateUsingPlayServices> {
  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  public InstallUpdateUsingPlayServices_Factory(
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  @Override
  public InstallUpdateUsingPlayServices get() {
    return newInstance(appUpdateManagerProvider.get());
  }

  public static InstallUpdateUsingPlayServices_Factory create(
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    return new InstallUpdateUsingPlayServices_Factory(appUpdateManagerProvider);
  }

  public static InstallUpdateUsingPlayServices newInstance(AppUpdateManager appUpdateManager) {
    return new InstallUpdateUsingPlayServices(appUpdateManager);
  }
}
