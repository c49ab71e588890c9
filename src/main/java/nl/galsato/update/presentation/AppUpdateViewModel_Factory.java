/*
 * Supplies AppUpdateViewModel objects from four stored providers: the GetUpdateInfo and
 * InstallUpdate use cases, a StartUpdateUsingPlayServices.Factory, and the AppUpdateRepository.
 * Each get call reads all four providers and passes the results to newInstance in constructor
 * order. The view model receives the factory rather than a StartUpdateUsingPlayServices object,
 * because building that use case needs an ActivityResultLauncher that is not part of the graph.
 */
package nl.galsato.update.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.update.data.use_case.impl.StartUpdateUsingPlayServices;
import nl.galsato.update.domain.repository.AppUpdateRepository;
import nl.galsato.update.domain.use_case.GetUpdateInfo;
import nl.galsato.update.domain.use_case.InstallUpdate;

public final class AppUpdateViewModel_Factory implements Factory<AppUpdateViewModel> {
  private final Provider<GetUpdateInfo> getUpdateInfoProvider;

  /**
   * The value this provider yields has a create method that takes the launcher, so no launcher is
   * needed when the view model itself is built.
   */
  private final Provider<StartUpdateUsingPlayServices.Factory> startUpdateUsingPlayServicesFactoryProvider;

  private final Provider<InstallUpdate> installUpdateProvider;

  private final Provider<AppUpdateRepository> appUpdateRepositoryProvider;

  public AppUpdateViewModel_Factory(Provider<GetUpdateInfo> getUpdateInfoProvider,
      Provider<StartUpdateUsingPlayServices.Factory> startUpdateUsingPlayServicesFactoryProvider,
      Provider<InstallUpdate> installUpdateProvider,
      Provider<AppUpdateRepository> appUpdateRepositoryProvider) {
    this.getUpdateInfoProvider = getUpdateInfoProvider;
    this.startUpdateUsingPlayServicesFactoryProvider = startUpdateUsingPlayServicesFactoryProvider;
    this.installUpdateProvider = installUpdateProvider;
    this.appUpdateRepositoryProvider = appUpdateRepositoryProvider;
  }

  @Override
  public AppUpdateViewModel get() {
    // The argument order here must match newInstance's parameters, which in turn mirror the
    // AppUpdateViewModel constructor. Swapping two arguments of the same type would still compile,
    // so the order has to be kept by hand.
    return newInstance(getUpdateInfoProvider.get(), startUpdateUsingPlayServicesFactoryProvider.get(), installUpdateProvider.get(), appUpdateRepositoryProvider.get());
  }

  public static AppUpdateViewModel_Factory create(
      Provider<GetUpdateInfo> getUpdateInfoProvider,
      Provider<StartUpdateUsingPlayServices.Factory> startUpdateUsingPlayServicesFactoryProvider,
      Provider<InstallUpdate> installUpdateProvider,
      Provider<AppUpdateRepository> appUpdateRepositoryProvider) {
    return new AppUpdateViewModel_Factory(getUpdateInfoProvider, startUpdateUsingPlayServicesFactoryProvider, installUpdateProvider, appUpdateRepositoryProvider);
  }

  public static AppUpdateViewModel newInstance(GetUpdateInfo getUpdateInfo,
      StartUpdateUsingPlayServices.Factory startUpdateUsingPlayServicesFactory,
      InstallUpdate installUpdate, AppUpdateRepository appUpdateRepository) {
    return new AppUpdateViewModel(getUpdateInfo, startUpdateUsingPlayServicesFactory, installUpdate, appUpdateRepository);
  }
}
