/*
 * Builds ServiceViewModel instances for Dagger, taking the single GetContractOfferTrigger
 * dependency from a provider only when get is called. create wraps a provider in a new factory,
 * while newInstance constructs the view model from a dependency that is already resolved.
 */
package nl.galsato.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.contract_extension.trigger.ui.use_case.GetContractOfferTrigger;

@SuppressWarnings("all")
public final class ServiceViewModel_Factory implements Factory<ServiceViewModel> {
  private final Provider<GetContractOfferTrigger> getContractOfferTriggerProvider;

  public ServiceViewModel_Factory(
      Provider<GetContractOfferTrigger> getContractOfferTriggerProvider) {
    this.getContractOfferTriggerProvider = getContractOfferTriggerProvider;
  }

  @Override
  public ServiceViewModel get() {
    // Each call asks the provider again and returns a new view model.
    return newInstance(getContractOfferTriggerProvider.get());
  }

  public static ServiceViewModel_Factory create(
      Provider<GetContractOfferTrigger> getContractOfferTriggerProvider) {
    return new ServiceViewModel_Factory(getContractOfferTriggerProvider);
  }

  public static ServiceViewModel newInstance(GetContractOfferTrigger getContractOfferTrigger) {
    return new ServiceViewModel(getContractOfferTrigger);
  }
}
