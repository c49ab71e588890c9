/*
 * Builds AppUpdateCardViewModel instances for Dagger from three providers: the app update
 * repository, the StartUpdateUsingPlayServices factory and the InstallUpdate use case. create
 * wraps the providers, and get() asks each provider for a value in that order. newInstance then
 * passes the values to the constructor in the same order.
 */
package nl.galsato.feedback.presentation.troubleshoot.app_update;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.update.data.use_case.impl.StartUpdateUsingPlayServices;
import nl.galsato.update.domain.repository.AppUpdateRepository;
import nl.galsato.update.domain.use_case.InstallUpdate;

public final class AppUpdateCardViewModel_Factory implements Factory<AppUpdateCardViewModel> {
  private final Provider<AppUpdateRepository> appUpdateRepositoryProvider;

  /**
   * The view model receives this factory, not a built StartUpdateUsingPlayServices.
   */
  private final Provider<StartUpdateUsingPlayServices.Factory> startUpdateUsingPlayServicesFactoryProvider;

  private final Provider<InstallUpdate> installUpdateProvider;

  public AppUpdateCardViewModel_Factory(
      Provider<AppUpdateRepository> appUpdateRepositoryProvider,
      Provider<StartUpdateUsingPlayServices.Factory> startUpdateUsingPlayServicesFactoryProvider,
      Provider<InstallUpdate> installUpdateProvider) {
    this.appUpdateRepositoryProvider = appUpdateRepositoryProvider;
    this.startUpdateUsingPlayServicesFactoryProvider = startUpdateUsingPlayServicesFactoryProvider;
    this.installUpdateProvider = installUpdateProvider;
  }

  @Override
  public AppUpdateCardViewModel get() {
    // Each call fetches all three dependencies again from their providers. The argument order
    // given to newInstance must match the constructor's parameter order.
    return newInstance(appUpdateRepositoryProvider.get(), startUpdateUsingPlayServicesFactoryProvider.get(), installUpdateProvider.get());
  }

  public static AppUpdateCardViewModel_Factory create(
      Provider<AppUpdateRepository> appUpdateRepositoryProvider,
      Provider<StartUpdateUsingPlayServices.Factory> startUpdateUsingPlayServicesFactoryProvider,
      Provider<InstallUpdate> installUpdateProvider) {
    return new AppUpdateCardViewModel_Factory(appUpdateRepositoryProvider, startUpdateUsingPlayServicesFactoryProvider, installUpdateProvider);
  }

  /**
   * Static entry point that needs no factory object, for a caller that already holds the three
   * dependencies.
   */
  public static AppUpdateCardViewModel newInstance(AppUpdateRepository appUpdateRepository,
      StartUpdateUsingPlayServices.Factory startUpdateUsingPlayServicesFactory,
      InstallUpdate installUpdate) {
    return new AppUpdateCardViewModel(appUpdateRepository, startUpdateUsingPlayServicesFactory, installUpdate);
  }
}
