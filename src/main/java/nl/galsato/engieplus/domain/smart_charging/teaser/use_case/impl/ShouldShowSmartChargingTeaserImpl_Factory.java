/*
 * Supplies ShouldShowSmartChargingTeaserImpl objects that need five collaborators: card settings,
 * the active address, the current user, the IsGALSATOPlusEnabled check and the vehicle lookup. The
 * constructor or create stores one provider per collaborator. Each get() call resolves all five
 * providers, left to right in constructor order, and passes the results to newInstance, which
 * builds a new teaser object every time.
 */
package nl.galsato.engieplus.domain.smart_charging.teaser.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.settings.use_case.IsGALSATOPlusEnabled;
import nl.galsato.engieplus.domain.smart_charging.use_case.GetVehicle;
import nl.galsato.shared.data.use_case.GetActiveAddress;
import nl.galsato.shared.data.use_case.GetCurrentUser;
import nl.galsato.shared.settings.use_case.GetCardSettings;

public final class ShouldShowSmartChargingTeaserImpl_Factory implements Factory<ShouldShowSmartChargingTeaserImpl> {
  /**
   * The first of five providers; all five are final and set only in the constructor, so the wiring
   * cannot change after the factory is built.
   */
  private final Provider<GetCardSettings> getCardSettingsProvider;

  private final Provider<GetActiveAddress> getActiveAddressProvider;

  private final Provider<GetCurrentUser> getCurrentUserProvider;

  private final Provider<IsGALSATOPlusEnabled> isGALSATOPlusEnabledProvider;

  private final Provider<GetVehicle> getVehicleProvider;

  /**
   * Parameter order here, in create and in newInstance is the same, and because all five types
   * differ, a mismatched order fails to compile rather than silently swapping dependencies.
   */
  public ShouldShowSmartChargingTeaserImpl_Factory(Provider<GetCardSettings> getCardSettingsProvider,
      Provider<GetActiveAddress> getActiveAddressProvider,
      Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<IsGALSATOPlusEnabled> isGALSATOPlusEnabledProvider, Provider<GetVehicle> getVehicleProvider) {
    this.getCardSettingsProvider = getCardSettingsProvider;
    this.getActiveAddressProvider = getActiveAddressProvider;
    this.getCurrentUserProvider = getCurrentUserProvider;
    this.isGALSATOPlusEnabledProvider = isGALSATOPlusEnabledProvider;
    this.getVehicleProvider = getVehicleProvider;
  }

  @Override
  public ShouldShowSmartChargingTeaserImpl get() {
    // All five providers are asked on every call, so a provider that builds a new object per
    // request gives each teaser its own copy; nothing is reused by this factory itself.
    return newInstance(getCardSettingsProvider.get(), getActiveAddressProvider.get(), getCurrentUserProvider.get(), isGALSATOPlusEnabledProvider.get(), getVehicleProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same five providers in the same order and
   * resolving none of them.
   */
  public static ShouldShowSmartChargingTeaserImpl_Factory create(
      Provider<GetCardSettings> getCardSettingsProvider,
      Provider<GetActiveAddress> getActiveAddressProvider, Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<IsGALSATOPlusEnabled> isGALSATOPlusEnabledProvider,
      Provider<GetVehicle> getVehicleProvider) {
    return new ShouldShowSmartChargingTeaserImpl_Factory(getCardSettingsProvider, getActiveAddressProvider, getCurrentUserProvider, isGALSATOPlusEnabledProvider, getVehicleProvider);
  }

  /**
   * Builds the teaser from five dependencies that are already resolved, bypassing the providers.
   */
  public static ShouldShowSmartChargingTeaserImpl newInstance(GetCardSettings getCardSettings,
      GetActiveAddress getActiveAddress, GetCurrentUser getCurrentUser,
      IsGALSATOPlusEnabled isGALSATOPlusEnabled, GetVehicle getVehicle) {
    return new ShouldShowSmartChargingTeaserImpl(getCardSettings, getActiveAddress, getCurrentUser, isGALSATOPlusEnabled, getVehicle);
  }
}
