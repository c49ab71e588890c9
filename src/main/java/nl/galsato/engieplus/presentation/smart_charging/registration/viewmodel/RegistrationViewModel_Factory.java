/*
 * Builds RegistrationViewModel instances for Dagger from four providers: addresses, the current
 * user, Weldator registration, and whether a charger connection is required. The constructor and
 * create only store the providers. Each get pulls one instance from every provider and passes them
 * to newInstance, which calls the view model constructor in the same parameter order.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.charging_station_connect.use_case.IsChargerConnectionRequired;
import nl.galsato.engieplus.domain.smart_charging.registration.use_case.GetAddresses;
import nl.galsato.engieplus.domain.use_case.RegisterWithWeldator;
import nl.galsato.shared.data.use_case.GetCurrentUser;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private final Provider<GetAddresses> getAddressesProvider;

  private final Provider<GetCurrentUser> getCurrentUserProvider;

  /**
   * Named doRegistration, but it supplies the RegisterWithWeldator use case, which newInstance
   * passes in the third position.
   */
  private final Provider<RegisterWithWeldator> doRegistrationProvider;

  private final Provider<IsChargerConnectionRequired> isChargerConnectionRequiredProvider;

  public RegistrationViewModel_Factory(Provider<GetAddresses> getAddressesProvider,
      Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<RegisterWithWeldator> doRegistrationProvider,
      Provider<IsChargerConnectionRequired> isChargerConnectionRequiredProvider) {
    this.getAddressesProvider = getAddressesProvider;
    this.getCurrentUserProvider = getCurrentUserProvider;
    this.doRegistrationProvider = doRegistrationProvider;
    this.isChargerConnectionRequiredProvider = isChargerConnectionRequiredProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // Every get asks all four providers anew and keeps nothing, so repeated calls return separate
    // view models whose dependencies are shared only if the providers are scoped.
    return newInstance(getAddressesProvider.get(), getCurrentUserProvider.get(), doRegistrationProvider.get(), isChargerConnectionRequiredProvider.get());
  }

  public static RegistrationViewModel_Factory create(Provider<GetAddresses> getAddressesProvider,
      Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<RegisterWithWeldator> doRegistrationProvider,
      Provider<IsChargerConnectionRequired> isChargerConnectionRequiredProvider) {
    return new RegistrationViewModel_Factory(getAddressesProvider, getCurrentUserProvider, doRegistrationProvider, isChargerConnectionRequiredProvider);
  }

  /**
   * Static, so the view model can be built without a factory when the four use cases are already
   * available.
   */
  public static RegistrationViewModel newInstance(GetAddresses getAddresses,
      GetCurrentUser getCurrentUser, RegisterWithWeldator doRegistration,
      IsChargerConnectionRequired isChargerConnectionRequired) {
    return new RegistrationViewModel(getAddresses, getCurrentUser, doRegistration, isChargerConnectionRequired);
  }
}
