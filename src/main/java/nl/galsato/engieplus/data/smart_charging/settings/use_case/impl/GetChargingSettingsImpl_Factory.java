/*
 * Supplies GetChargingSettingsImpl with a ChargingSettingRepository: create stores the provider,
 * get() resolves it, and newInstance hands the result to the constructor.
 */
package nl.galsato.engieplus.data.smart_charging.settings.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.settings.repository.ChargingSettingRepository;

public final class GetChargingSettingsImpl_Factory implements Factory<GetChargingSettingsImpl> {
  private final Provider<ChargingSettingRepository> chargingSettingRepositoryProvider;

  public GetChargingSettingsImpl_Factory(
      Provider<ChargingSettingRepository> chargingSettingRepositoryProvider) {
    this.chargingSettingRepositoryProvider = chargingSettingRepositoryProvider;
  }

  @Override
  public GetChargingSettingsImpl get() {
    // The repository is fetched on each get(), so whether instances share one depends on how the
    // graph scopes ChargingSettingRepository.
    return newInstance(chargingSettingRepositoryProvider.get());
  }

  public static GetChargingSettingsImpl_Factory create(
      Provider<ChargingSettingRepository> chargingSettingRepositoryProvider) {
    return new GetChargingSettingsImpl_Factory(chargingSettingRepositoryProvider);
  }

  /**
   * Needs no provider, so a caller that already holds a repository can build the use case
   * directly.
   */
  public static GetChargingSettingsImpl newInstance(
      ChargingSettingRepository chargingSettingRepository) {
    return new GetChargingSettingsImpl(chargingSettingRepository);
  }
}
