/*
 * Supplies ChargeSchemaViewModel instances to Dagger from six dependency providers: vehicle
 * lookup, charging settings read and write, session lookup, charge state, and the mapper from a
 * session to card UI state. A factory is built through create, which only forwards its providers
 * to the constructor. Each later get() resolves every provider and hands the results to
 * newInstance, which calls the view model constructor directly. No provider is read before get(),
 * so building the factory builds none of the dependencies.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings.schema.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.settings.use_case.GetChargingSettings;
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.SetChargingSettings;
import nl.galsato.engieplus.domain.smart_charging.use_case.GetChargeState;
import nl.galsato.engieplus.domain.smart_charging.use_case.GetChargingSession;
import nl.galsato.engieplus.domain.smart_charging.use_case.GetVehicle;
import nl.galsato.engieplus.presentation.smart_charging.session.use_case.ChargingSessionToCardUIState;

public final class ChargeSchemaViewModel_Factory implements Factory<ChargeSchemaViewModel> {
  /**
   * Each field keeps a Provider rather than a value, so every get() asks again. The provider's own
   * scope decides whether the same object is returned each time.
   */
  private final Provider<GetVehicle> getVehicleProvider;

  private final Provider<GetChargingSettings> getChargingSettingsProvider;

  private final Provider<SetChargingSettings> setChargingSettingsProvider;

  private final Provider<GetChargingSession> getChargingSessionProvider;

  private final Provider<GetChargeState> getChargeStateProvider;

  private final Provider<ChargingSessionToCardUIState> chargingSessionToCardUIStateProvider;

  public ChargeSchemaViewModel_Factory(Provider<GetVehicle> getVehicleProvider,
      Provider<GetChargingSettings> getChargingSettingsProvider,
      Provider<SetChargingSettings> setChargingSettingsProvider,
      Provider<GetChargingSession> getChargingSessionProvider,
      Provider<GetChargeState> getChargeStateProvider,
      Provider<ChargingSessionToCardUIState> chargingSessionToCardUIStateProvider) {
    this.getVehicleProvider = getVehicleProvider;
    this.getChargingSettingsProvider = getChargingSettingsProvider;
    this.setChargingSettingsProvider = setChargingSettingsProvider;
    this.getChargingSessionProvider = getChargingSessionProvider;
    this.getChargeStateProvider = getChargeStateProvider;
    this.chargingSessionToCardUIStateProvider = chargingSessionToCardUIStateProvider;
  }

  @Override
  public ChargeSchemaViewModel get() {
    // Providers are read left to right in constructor order. If a dependency fails to build, the
    // chain stops before the later providers are touched, and no view model is created.
    return newInstance(getVehicleProvider.get(), getChargingSettingsProvider.get(), setChargingSettingsProvider.get(), getChargingSessionProvider.get(), getChargeStateProvider.get(), chargingSessionToCardUIStateProvider.get());
  }

  public static ChargeSchemaViewModel_Factory create(Provider<GetVehicle> getVehicleProvider,
      Provider<GetChargingSettings> getChargingSettingsProvider,
      Provider<SetChargingSettings> setChargingSettingsProvider,
      Provider<GetChargingSession> getChargingSessionProvider,
      Provider<GetChargeState> getChargeStateProvider,
      Provider<ChargingSessionToCardUIState> chargingSessionToCardUIStateProvider) {
    return new ChargeSchemaViewModel_Factory(getVehicleProvider, getChargingSettingsProvider, setChargingSettingsProvider, getChargingSessionProvider, getChargeStateProvider, chargingSessionToCardUIStateProvider);
  }

  /**
   * newInstance is public and static, so callers that already hold resolved instances can build
   * the view model without any Provider. Its argument order mirrors the constructor, from vehicle
   * lookup through to the card UI state mapper.
   */
  public static ChargeSchemaViewModel newInstance(GetVehicle getVehicle,
      GetChargingSettings getChargingSettings, SetChargingSettings setChargingSettings,
      GetChargingSession getChargingSession, GetChargeState getChargeState,
      ChargingSessionToCardUIState chargingSessionToCardUIState) {
    return new ChargeSchemaViewModel(getVehicle, getChargingSettings, setChargingSettings, getChargingSession, getChargeState, chargingSessionToCardUIState);
  }
}
