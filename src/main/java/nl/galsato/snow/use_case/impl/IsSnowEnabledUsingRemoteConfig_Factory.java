/*
 * Builds IsSnowEnabledUsingRemoteConfig instances around a FirebaseRemoteConfig taken from a
 * provider. create wires the provider once, get builds an instance per call, and newInstance
 * builds one from a config already at hand.
 */
package nl.galsato.snow.use_case.impl;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsSnowEnabledUsingRemoteConfig_Factory implements Factory<IsSnowEnabledUsingRemoteConfig> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public IsSnowEnabledUsingRemoteConfig_Factory(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public IsSnowEnabledUsingRemoteConfig get() {
    // The config is fetched anew from the provider each time, so how many instances share it
    // depends on that provider.
    return newInstance(remoteConfigProvider.get());
  }

  public static IsSnowEnabledUsingRemoteConfig_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new IsSnowEnabledUsingRemoteConfig_Factory(remoteConfigProvider);
  }

  public static IsSnowEnabledUsingRemoteConfig newInstance(FirebaseRemoteConfig remoteConfig) {
    return new IsSnowEnabledUsingRemoteConfig(remoteConfig);
  }
}
