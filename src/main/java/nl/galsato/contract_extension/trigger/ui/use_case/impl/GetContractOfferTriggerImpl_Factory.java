/*
 * Creates GetContractOfferTriggerImpl instances for Dagger, combining a GetActiveAddress with the
 * GetContractOffers use case. get() resolves the address provider and then the offers provider,
 * and passes the results to newInstance(), which calls the constructor. create() only captures the
 * providers, so nothing is resolved until get() runs.
 */
package nl.galsato.contract_extension.trigger.ui.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.contract_extension.trigger.ui.use_case.GetContractOffers;
import nl.galsato.shared.data.use_case.GetActiveAddress;

public final class GetContractOfferTriggerImpl_Factory implements Factory<GetContractOfferTriggerImpl> {
  private final Provider<GetActiveAddress> getActiveAddressProvider;

  private final Provider<GetContractOffers> getContractOffersProvider;

  public GetContractOfferTriggerImpl_Factory(
      Provider<GetActiveAddress> getActiveAddressProvider,
      Provider<GetContractOffers> getContractOffersProvider) {
    this.getActiveAddressProvider = getActiveAddressProvider;
    this.getContractOffersProvider = getContractOffersProvider;
  }

  @Override
  public GetContractOfferTriggerImpl get() {
    // Dependencies are fetched in constructor order: the active address source first, then the
    // offers use case.
    return newInstance(getActiveAddressProvider.get(), getContractOffersProvider.get());
  }

  public static GetContractOfferTriggerImpl_Factory create(
      Provider<GetActiveAddress> getActiveAddressProvider,
      Provider<GetContractOffers> getContractOffersProvider) {
    return new GetContractOfferTriggerImpl_Factory(getActiveAddressProvider, getContractOffersProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies; it bypasses the providers
   * entirely.
   */
  public static GetContractOfferTriggerImpl newInstance(GetActiveAddress getActiveAddress,
      GetContractOffers getContractOffers) {
    return new GetContractOfferTriggerImpl(getActiveAddress, getContractOffers);
  }
}
