/*
 * Builds CreateDefaultChargingSettingsImpl for Dagger from a provider of
 * ChargingSettingRepository. The static create wraps that provider in a factory, and each get()
 * asks the provider for a repository and passes it through newInstance to the constructor.
 */
package nl.galsato.engieplus.data.smart_charging.settings.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.settings.repository.ChargingSettingRepository;

public final class CreateDefaultChargingSettingsImpl_Factory implements Factory<CreateDefaultChargingSettingsImpl> {
  private final Provider<ChargingSettingRepository> chargingSettingRepositoryProvider;

  public CreateDefaultChargingSettingsImpl_Factory(
      Provider<ChargingSettingRepository> chargingSettingRepositoryProvider) {
    this.chargingSettingRepositoryProvider = chargingSettingRepositoryProvider;
  }

  @Override
  public CreateDefaultChargingSettingsImpl get() {
    // Nothing is cached here, so every call yields a new use case, built with whatever repository
    // the provider returns at that moment.
    return newInstance(chargingSettingRepositoryProvider.get());
  }

  public static CreateDefaultChargingSettingsImpl_Factory create(
      Provider<ChargingSettingRepository> chargingSettingRepositoryProvider) {
    return new CreateDefaultChargingSettingsImpl_Factory(chargingSettingRepositoryProvider);
  }

  public static CreateDefaultChargingSettingsImpl newInstance(
      ChargingSettingRepository chargingSettingRepository) {
    return new CreateDefaultChargingSettingsImpl(chargingSettingRepository);
  }
}
