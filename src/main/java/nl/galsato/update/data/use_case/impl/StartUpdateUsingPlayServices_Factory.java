/*
 * Builds StartUpdateUsingPlayServices objects that need one argument the graph cannot supply: an
 * ActivityResultLauncher of IntentSenderRequest, which the caller gives at creation time. The
 * manager and dispatcher still come from stored providers, while the launcher passes straight
 * through get to newInstance. Because get takes that argument, this class does not implement
 * Factory, and callers reach it through StartUpdateUsingPlayServices_Factory_Impl.
 */
package nl.galsato.update.data.use_case.impl;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.play.core.appupdate.AppUpdateManager;

import javax.inject.Provider;

import nl.galsato.shared.DispatcherProvider;

public final class StartUpdateUsingPlayServices_Factory {
  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public StartUpdateUsingPlayServices_Factory(
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The launcher is forwarded as given, while the other two arguments are pulled from their
   * providers during this call. Each created use case is therefore tied to the launcher passed in.
   */
  public StartUpdateUsingPlayServices get(ActivityResultLauncher<IntentSenderRequest> updateResultContinuation) {
    return newInstance(appUpdateManagerProvider.get(), dispatcherProvider.get(), updateResultContinuation);
  }

  public static StartUpdateUsingPlayServices_Factory create(
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new StartUpdateUsingPlayServices_Factory(appUpdateManagerProvider, dispatcherProvider);
  }

  public static StartUpdateUsingPlayServices newInstance(AppUpdateManager appUpdateManager,
      DispatcherProvider dispatcherProvider,
      ActivityResultLauncher<IntentSenderRequest> updateResultContinuation) {
    return new StartUpdateUsingPlayServices(appUpdateManager, dispatcherProvider, updateResultContinuation);
  }
}
