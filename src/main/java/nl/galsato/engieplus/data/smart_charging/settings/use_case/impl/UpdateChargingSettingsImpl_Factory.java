/*
 * Builds UpdateChargingSettingsImpl, which needs two collaborators: the ChargingSettingRepository
 * and a CreateDefaultChargingSettings use case. Both arrive as providers and are stored in fields.
 * They are resolved together inside get(), and newInstance then passes them to the constructor in
 * that same order, repository first.
 */
package nl.galsato.engieplus.data.smart_charging.settings.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.settings.repository.ChargingSettingRepository;
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.CreateDefaultChargingSettings;

public final class UpdateChargingSettingsImpl_Factory implements Factory<UpdateChargingSettingsImpl> {
  private final Provider<ChargingSettingRepository> chargingSettingRepositoryProvider;

  /**
   * Typed as the interface, so the graph decides which implementation of
   * CreateDefaultChargingSettings is bound here.
   */
  private final Provider<CreateDefaultChargingSettings> createDefaultChargingSettingsProvider;

  public UpdateChargingSettingsImpl_Factory(
      Provider<ChargingSettingRepository> chargingSettingRepositoryProvider,
      Provider<CreateDefaultChargingSettings> createDefaultChargingSettingsProvider) {
    this.chargingSettingRepositoryProvider = chargingSettingRepositoryProvider;
    this.createDefaultChargingSettingsProvider = createDefaultChargingSettingsProvider;
  }

  @Override
  public UpdateChargingSettingsImpl get() {
    // The repository provider is queried before the default-settings provider, and both are
    // fetched afresh on every call.
    return newInstance(chargingSettingRepositoryProvider.get(), createDefaultChargingSettingsProvider.get());
  }

  public static UpdateChargingSettingsImpl_Factory create(
      Provider<ChargingSettingRepository> chargingSettingRepositoryProvider,
      Provider<CreateDefaultChargingSettings> createDefaultChargingSettingsProvider) {
    return new UpdateChargingSettingsImpl_Factory(chargingSettingRepositoryProvider, createDefaultChargingSettingsProvider);
  }

  /**
   * Arguments go straight to the constructor in this order, so any change to that constructor
   * means changing this signature and get() with it.
   */
  public static UpdateChargingSettingsImpl newInstance(
      ChargingSettingRepository chargingSettingRepository,
      CreateDefaultChargingSettings createDefaultChargingSettings) {
    return new UpdateChargingSettingsImpl(chargingSettingRepository, createDefaultChargingSettings);
  }
}
