/*
 * Produces SetChargingSettingsImpl for the injection graph with the same shape as the other
 * settings factories: one ChargingSettingRepository provider, stored when the factory is built and
 * queried on each get().
 */
package nl.galsato.engieplus.data.smart_charging.settings.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.settings.repository.ChargingSettingRepository;

public final class SetChargingSettingsImpl_Factory implements Factory<SetChargingSettingsImpl> {
  private final Provider<ChargingSettingRepository> chargingSettingRepositoryProvider;

  public SetChargingSettingsImpl_Factory(
      Provider<ChargingSettingRepository> chargingSettingRepositoryProvider) {
    this.chargingSettingRepositoryProvider = chargingSettingRepositoryProvider;
  }

  @Override
  public SetChargingSettingsImpl get() {
    // Returns a new SetChargingSettingsImpl on each call, because the factory keeps no instance of
    // its own.
    return newInstance(chargingSettingRepositoryProvider.get());
  }

  public static SetChargingSettingsImpl_Factory create(
      Provider<ChargingSettingRepository> chargingSettingRepositoryProvider) {
    return new SetChargingSettingsImpl_Factory(chargingSettingRepositoryProvider);
  }

  /**
   * Skips the provider, so a caller holding a repository can construct the use case itself.
   */
  public static SetChargingSettingsImpl newInstance(
      ChargingSettingRepository chargingSettingRepository) {
    return new SetChargingSettingsImpl(chargingSettingRepository);
  }
}
