/*
 * Creates GetCardSettingsImpl objects from two ISettingsRepository providers, one local and one
 * remote. get() reads both providers and passes them to newInstance, which calls the constructor
 * directly, and nothing is cached here.
 */
package nl.galsato.shared.settings.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.settings.repositories.ISettingsRepository;

public final class GetCardSettingsImpl_Factory implements Factory<GetCardSettingsImpl> {
  private final Provider<ISettingsRepository> localRepoProvider;

  private final Provider<ISettingsRepository> remoteRepoProvider;

  public GetCardSettingsImpl_Factory(Provider<ISettingsRepository> localRepoProvider,
      Provider<ISettingsRepository> remoteRepoProvider) {
    this.localRepoProvider = localRepoProvider;
    this.remoteRepoProvider = remoteRepoProvider;
  }

  @Override
  public GetCardSettingsImpl get() {
    // Both arguments share one type, so only their position tells local from remote: local must
    // come first to match the constructor, or the use case would silently read from the wrong
    // source.
    return newInstance(localRepoProvider.get(), remoteRepoProvider.get());
  }

  public static GetCardSettingsImpl_Factory create(
      Provider<ISettingsRepository> localRepoProvider,
      Provider<ISettingsRepository> remoteRepoProvider) {
    return new GetCardSettingsImpl_Factory(localRepoProvider, remoteRepoProvider);
  }

  public static GetCardSettingsImpl newInstance(ISettingsRepository localRepo,
      ISettingsRepository remoteRepo) {
    return new GetCardSettingsImpl(localRepo, remoteRepo);
  }
}
