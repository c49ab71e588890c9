/*
 * Supplies GetCardSettings by calling provideGetCardSettings on a held SettingsModule instance
 * with an ISettingsRepository taken from the provider. The module is passed in through the
 * constructor or create() instead of being reached through a static instance, so the same module
 * object serves every get().
 */
package nl.galsato.shared.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.shared.settings.repositories.ISettingsRepository;
import nl.galsato.shared.settings.use_case.GetCardSettings;

public final class SettingsModule_ProvideGetCardSettingsFactory implements Factory<GetCardSettings> {
  /**
   * Module whose provideGetCardSettings method runs on every get(); its state, if any, is shared
   * across all calls.
   */
  private final SettingsModule module;

  private final Provider<ISettingsRepository> localRepositoryProvider;

  public SettingsModule_ProvideGetCardSettingsFactory(SettingsModule module,
      Provider<ISettingsRepository> localRepositoryProvider) {
    this.module = module;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public GetCardSettings get() {
    return provideGetCardSettings(module, localRepositoryProvider.get());
  }

  public static SettingsModule_ProvideGetCardSettingsFactory create(SettingsModule module,
      Provider<ISettingsRepository> localRepositoryProvider) {
    return new SettingsModule_ProvideGetCardSettingsFactory(module, localRepositoryProvider);
  }

  public static GetCardSettings provideGetCardSettings(SettingsModule instance,
      ISettingsRepository localRepository) {
    // A null result from the module method makes checkNotNullFromProvides throw instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCardSettings(localRepository));
  }
}
