/*
 * Builds AddressFormViewModel instances for Dagger by taking a SearchAddress from the stored
 * provider on each get call and passing it to the constructor. The static create and newInstance
 * helpers build the factory, or the view model, directly.
 */
package nl.galsato.compose.addressform;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.use_case.SearchAddress;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressFormViewModel_Factory implements Factory<AddressFormViewModel> {
  private final Provider<SearchAddress> searchAddressProvider;

  public AddressFormViewModel_Factory(Provider<SearchAddress> searchAddressProvider) {
    this.searchAddressProvider = searchAddressProvider;
  }

  @Override
  public AddressFormViewModel get() {
    // The provider is queried on every call, so each view model receives whatever SearchAddress
    // the provider supplies at that moment.
    return newInstance(searchAddressProvider.get());
  }

  public static AddressFormViewModel_Factory create(
      Provider<SearchAddress> searchAddressProvider) {
    return new AddressFormViewModel_Factory(searchAddressProvider);
  }

  public static AddressFormViewModel newInstance(SearchAddress searchAddress) {
    return new AddressFormViewModel(searchAddress);
  }
}
