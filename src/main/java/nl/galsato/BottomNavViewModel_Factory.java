/*
 * Builds BottomNavViewModel instances. get resolves all five providers at the moment of the call
 * and passes the values to newInstance. newInstance calls the constructor with application,
 * dispatchers, hasNewUnreadAdvices, getUpdateInfo and isSnowEnabled in that order, so every get
 * yields a new view model. The static newInstance lets a caller that already holds the five values
 * skip the providers.
 */
package nl.galsato;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.advice.measures.use_case.HasNewUnreadAdvices;
import nl.galsato.shared.DispatcherProvider;
import nl.galsato.snow.use_case.IsSnowEnabled;
import nl.galsato.update.domain.use_case.GetUpdateInfo;

public final class BottomNavViewModel_Factory implements Factory<BottomNavViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<HasNewUnreadAdvices> hasNewUnreadAdvicesProvider;

  private final Provider<GetUpdateInfo> getUpdateInfoProvider;

  private final Provider<IsSnowEnabled> isSnowEnabledProvider;

  /**
   * Only stores the providers and resolves nothing, so a provider that throws does so on the first
   * get.
   */
  public BottomNavViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<HasNewUnreadAdvices> hasNewUnreadAdvicesProvider,
      Provider<GetUpdateInfo> getUpdateInfoProvider, Provider<IsSnowEnabled> isSnowEnabledProvider) {
    this.applicationProvider = applicationProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.hasNewUnreadAdvicesProvider = hasNewUnreadAdvicesProvider;
    this.getUpdateInfoProvider = getUpdateInfoProvider;
    this.isSnowEnabledProvider = isSnowEnabledProvider;
  }

  @Override
  public BottomNavViewModel get() {
    // Java evaluates arguments left to right, so applicationProvider is called first and
    // isSnowEnabledProvider last.
    return newInstance(applicationProvider.get(), dispatchersProvider.get(), hasNewUnreadAdvicesProvider.get(), getUpdateInfoProvider.get(), isSnowEnabledProvider.get());
  }

  /**
   * Same as the constructor; returns the concrete factory type.
   */
  public static BottomNavViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<HasNewUnreadAdvices> hasNewUnreadAdvicesProvider,
      Provider<GetUpdateInfo> getUpdateInfoProvider, Provider<IsSnowEnabled> isSnowEnabledProvider) {
    return new BottomNavViewModel_Factory(applicationProvider, dispatchersProvider, hasNewUnreadAdvicesProvider, getUpdateInfoProvider, isSnowEnabledProvider);
  }

  public static BottomNavViewModel newInstance(Application application,
      DispatcherProvider dispatchers, HasNewUnreadAdvices hasNewUnreadAdvices,
      GetUpdateInfo getUpdateInfo, IsSnowEnabled isSnowEnabled) {
    return new BottomNavViewModel(application, dispatchers, hasNewUnreadAdvices, getUpdateInfo, isSnowEnabled);
  }
}
