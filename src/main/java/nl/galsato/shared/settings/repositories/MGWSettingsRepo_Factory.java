/*
 * Builds MGWSettingsRepo objects around a SettingsAPI taken from the injected provider. get()
 * reads the provider each time and passes the API to newInstance, which calls the constructor, so
 * each call yields a new repository.
 */
package nl.galsato.shared.settings.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.settings.network.SettingsAPI;

public final class MGWSettingsRepo_Factory implements Factory<MGWSettingsRepo> {
  private final Provider<SettingsAPI> apiProvider;

  public MGWSettingsRepo_Factory(Provider<SettingsAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MGWSettingsRepo get() {
    return newInstance(apiProvider.get());
  }

  public static MGWSettingsRepo_Factory create(Provider<SettingsAPI> apiProvider) {
    return new MGWSettingsRepo_Factory(apiProvider);
  }

  public static MGWSettingsRepo newInstance(SettingsAPI api) {
    return new MGWSettingsRepo(api);
  }
}
