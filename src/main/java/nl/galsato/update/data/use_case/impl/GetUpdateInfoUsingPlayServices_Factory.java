/*
 * Supplies GetUpdateInfoUsingPlayServices objects by reading an AppUpdateRepository from the
 * stored provider on each get call and passing it to newInstance, which wraps the constructor. The
 * dependency is typed as the AppUpdateRepository interface, so the use case receives whatever
 * implementation the graph binds to that interface.
 */
package nl.galsato.update.data.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.update.domain.repository.AppUpdateRepository;

public final class GetUpdateInfoUsingPlayServices_Factory implements Factory<GetUpdateInfoUsingPlayServices> {
  private final Provider<AppUpdateRepository> appUpdateRepositoryProvider;

  public GetUpdateInfoUsingPlayServices_Factory(
      Provider<AppUpdateRepository> appUpdateRepositoryProvider) {
    this.appUpdateRepositoryProvider = appUpdateRepositoryProvider;
  }

  @Override
  public GetUpdateInfoUsingPlayServices get() {
    return newInstance(appUpdateRepositoryProvider.get());
  }

  public static GetUpdateInfoUsingPlayServices_Factory create(
      Provider<AppUpdateRepository> appUpdateRepositoryProvider) {
    return new GetUpdateInfoUsingPlayServices_Factory(appUpdateRepositoryProvider);
  }

  public static GetUpdateInfoUsingPlayServices newInstance(
      AppUpdateRepository appUpdateRepository) {
    return new GetUpdateInfoUsingPlayServices(appUpdateRepository);
  }
}
