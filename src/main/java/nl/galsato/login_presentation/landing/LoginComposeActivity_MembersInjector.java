/*
 * Fills two fields of a LoginComposeActivity from Dagger providers. Each injectMembers call asks
 * each provider once and hands the value to a static setter. Because the setters are static, they
 * can also be called on their own with a ready value. The activity's fields must be reachable from
 * this package, or the direct assignments would not compile.
 */
package nl.galsato.login_presentation.landing;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.galsato.update.data.use_case.impl.StartUpdateUsingPlayServices;
import nl.galsato.update.domain.use_case.GetUpdateInfo;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginComposeActivity_MembersInjector implements MembersInjector<LoginComposeActivity> {
  private final Provider<StartUpdateUsingPlayServices.Factory> startUpdateFactoryProvider;

  private final Provider<GetUpdateInfo> getUpdateInfoProvider;

  public LoginComposeActivity_MembersInjector(
      Provider<StartUpdateUsingPlayServices.Factory> startUpdateFactoryProvider,
      Provider<GetUpdateInfo> getUpdateInfoProvider) {
    this.startUpdateFactoryProvider = startUpdateFactoryProvider;
    this.getUpdateInfoProvider = getUpdateInfoProvider;
  }

  public static MembersInjector<LoginComposeActivity> create(
      Provider<StartUpdateUsingPlayServices.Factory> startUpdateFactoryProvider,
      Provider<GetUpdateInfo> getUpdateInfoProvider) {
    return new LoginComposeActivity_MembersInjector(startUpdateFactoryProvider, getUpdateInfoProvider);
  }

  @Override
  public void injectMembers(LoginComposeActivity instance) {
    // The start-update factory is set before the update-info use case, but neither setter reads
    // the other, so this order carries no dependency.
    injectStartUpdateFactory(instance, startUpdateFactoryProvider.get());
    injectGetUpdateInfo(instance, getUpdateInfoProvider.get());
  }

  public static void injectStartUpdateFactory(LoginComposeActivity instance,
      StartUpdateUsingPlayServices.Factory startUpdateFactory) {
    // Assigns the field directly and replaces any value it already held; a null argument is stored
    // as it is.
    instance.startUpdateFactory = startUpdateFactory;
  }

  public static void injectGetUpdateInfo(LoginComposeActivity instance, GetUpdateInfo getUpdateInfo) {
    instance.getUpdateInfo = getUpdateInfo;
  }
}
