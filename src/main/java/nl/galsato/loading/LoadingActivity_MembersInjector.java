/*
 * Fills a LoadingActivity's remote-config field. injectMembers asks the stored provider for a
 * FirebaseRemoteConfig on each call and passes it to the static setter, which writes the
 * activity's field directly. That field must therefore stay non-private and reachable from this
 * package.
 */
package nl.galsato.loading;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingActivity_MembersInjector implements MembersInjector<LoadingActivity> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public LoadingActivity_MembersInjector(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static MembersInjector<LoadingActivity> create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new LoadingActivity_MembersInjector(firebaseRemoteConfigProvider);
  }

  @Override
  public void injectMembers(LoadingActivity instance) {
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
  }

  /**
   * Static so a component that already holds a FirebaseRemoteConfig can set the field without
   * building an injector; it overwrites any value already in the field.
   */
  public static void injectFirebaseRemoteConfig(LoadingActivity instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
