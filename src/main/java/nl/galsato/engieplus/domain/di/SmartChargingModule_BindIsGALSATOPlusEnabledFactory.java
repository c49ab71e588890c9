/*
 * Builds the IsGALSATOPlusEnabled use case by passing a settings repository to
 * SmartChargingModule.bindIsGALSATOPlusEnabled and failing if that returns null. The repository
 * comes from a provider that the factory keeps. Every get() asks the provider again and calls the
 * module again, so whether callers share one use case depends on the module and the provider, not
 * on this class.
 */
package nl.galsato.engieplus.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.settings.GALSATOPlusSettingsRepository;
import nl.galsato.engieplus.domain.settings.use_case.IsGALSATOPlusEnabled;

public final class SmartChargingModule_BindIsGALSATOPlusEnabledFactory implements Factory<IsGALSATOPlusEnabled> {
  private final Provider<GALSATOPlusSettingsRepository> galsatoPlusSettingsRepositoryProvider;

  public SmartChargingModule_BindIsGALSATOPlusEnabledFactory(Provider<GALSATOPlusSettingsRepository> galsatoPlusSettingsRepositoryProvider) {
    this.galsatoPlusSettingsRepositoryProvider = galsatoPlusSettingsRepositoryProvider;
  }

  @Override
  public IsGALSATOPlusEnabled get() {
    // The provider is read here rather than in the constructor, so the repository is resolved only
    // when the use case is actually requested.
    return bindIsGALSATOPlusEnabled(galsatoPlusSettingsRepositoryProvider.get());
  }

  public static SmartChargingModule_BindIsGALSATOPlusEnabledFactory create(Provider<GALSATOPlusSettingsRepository> galsatoPlusSettingsRepositoryProvider) {
    return new SmartChargingModule_BindIsGALSATOPlusEnabledFactory(galsatoPlusSettingsRepositoryProvider);
  }

  /**
   * Static so that code holding a repository can build the use case without a factory instance. It
   * applies the same null check as get().
   */
  public static IsGALSATOPlusEnabled bindIsGALSATOPlusEnabled(GALSATOPlusSettingsRepository galsatoPlusSettingsRepository) {
    return Preconditions.checkNotNullFromProvides(SmartChargingModule.INSTANCE.bindIsGALSATOPlusEnabled(galsatoPlusSettingsRepository));
  }
}
