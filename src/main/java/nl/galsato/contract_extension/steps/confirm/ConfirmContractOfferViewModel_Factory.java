/*
 * Builds ConfirmContractOfferViewModel instances for Dagger. get() pulls a SearchAddress from the
 * stored provider and passes it to the view model constructor through newInstance(). create() only
 * wraps the provider.
 */
package nl.galsato.contract_extension.steps.confirm;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.use_case.SearchAddress;

public final class ConfirmContractOfferViewModel_Factory implements Factory<ConfirmContractOfferViewModel> {
  private final Provider<SearchAddress> searchAddressProvider;

  public ConfirmContractOfferViewModel_Factory(Provider<SearchAddress> searchAddressProvider) {
    this.searchAddressProvider = searchAddressProvider;
  }

  @Override
  public ConfirmContractOfferViewModel get() {
    // The provider is asked again on every get(), so whether SearchAddress is shared depends on
    // how its binding is scoped.
    return newInstance(searchAddressProvider.get());
  }

  public static ConfirmContractOfferViewModel_Factory create(
      Provider<SearchAddress> searchAddressProvider) {
    return new ConfirmContractOfferViewModel_Factory(searchAddressProvider);
  }

  public static ConfirmContractOfferViewModel newInstance(SearchAddress searchAddress) {
    return new ConfirmContractOfferViewModel(searchAddress);
  }
}
