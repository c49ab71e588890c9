/*
 * Fills five dependency fields of a BottomNavActivity, each from its own provider. The constructor
 * and create only store the providers. injectMembers calls get on each provider once per call and
 * hands the result to a matching public static setter, in the order the fields are declared here.
 * Unlike App_MembersInjector, this class writes every field with its own setters and borrows none
 * from another injector.
 */
package nl.galsato;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.galsato.notifications.domain.use_case.ShouldShowNotificationPermissionScreen;
import nl.galsato.shared.DispatcherProvider;
import nl.galsato.update.data.use_case.impl.StartUpdateUsingPlayServices;
import nl.galsato.update.domain.use_case.GetUpdateInfo;

public final class BottomNavActivity_MembersInjector implements MembersInjector<BottomNavActivity> {
  /**
   * Supplies the nested Factory type, so the field receives a StartUpdateUsingPlayServices.Factory
   * value, not a StartUpdateUsingPlayServices.
   */
  private final Provider<StartUpdateUsingPlayServices.Factory> startUpdateFactoryProvider;

  private final Provider<GetUpdateInfo> getUpdateInfoProvider;

  /**
   * Despite its name, this field is the Provider wrapping a DispatcherProvider; the setter's
   * parameter of the same name is the unwrapped DispatcherProvider itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<ShouldShowNotificationPermissionScreen> shouldShowNotificationPermissionScreenProvider;

  public BottomNavActivity_MembersInjector(
      Provider<StartUpdateUsingPlayServices.Factory> startUpdateFactoryProvider,
      Provider<GetUpdateInfo> getUpdateInfoProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<ShouldShowNotificationPermissionScreen> shouldShowNotificationPermissionScreenProvider) {
    this.startUpdateFactoryProvider = startUpdateFactoryProvider;
    this.getUpdateInfoProvider = getUpdateInfoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.shouldShowNotificationPermissionScreenProvider = shouldShowNotificationPermissionScreenProvider;
  }

  /**
   * Same as the constructor, returned as MembersInjector<BottomNavActivity>.
   */
  public static MembersInjector<BottomNavActivity> create(
      Provider<StartUpdateUsingPlayServices.Factory> startUpdateFactoryProvider,
      Provider<GetUpdateInfo> getUpdateInfoProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<ShouldShowNotificationPermissionScreen> shouldShowNotificationPermissionScreenProvider) {
    return new BottomNavActivity_MembersInjector(startUpdateFactoryProvider, getUpdateInfoProvider, dispatcherProvider, firebaseRemoteConfigProvider, shouldShowNotificationPermissionScreenProvider);
  }

  @Override
  public void injectMembers(BottomNavActivity instance) {
    // If any get throws, the fields before it are already assigned and the ones after it are left
    // as they were.
    injectStartUpdateFactory(instance, startUpdateFactoryProvider.get());
    injectGetUpdateInfo(instance, getUpdateInfoProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    injectShouldShowNotificationPermissionScreen(instance, shouldShowNotificationPermissionScreenProvider.get());
  }

  public static void injectStartUpdateFactory(BottomNavActivity instance,
      StartUpdateUsingPlayServices.Factory startUpdateFactory) {
    instance.startUpdateFactory = startUpdateFactory;
  }

  public static void injectGetUpdateInfo(BottomNavActivity instance, GetUpdateInfo getUpdateInfo) {
    instance.getUpdateInfo = getUpdateInfo;
  }

  public static void injectDispatcherProvider(BottomNavActivity instance,
      DispatcherProvider dispatcherProvider) {
    // Assigns the DispatcherProvider obtained from dispatcherProvider.get(), not the Provider
    // field of the same name.
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectFirebaseRemoteConfig(BottomNavActivity instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  public static void injectShouldShowNotificationPermissionScreen(BottomNavActivity instance,
      ShouldShowNotificationPermissionScreen shouldShowNotificationPermissionScreen) {
    // Written last, so when injectMembers is used the other four fields are set before this one.
    instance.shouldShowNotificationPermissionScreen = shouldShowNotificationPermissionScreen;
  }
}
