/*
 * Constructs ContractInfoViewModel objects for dependency injection. The constructor captures four
 * Providers once, for the GetCurrentUser, GetActiveAddress, GetContractDescription and
 * GetContractOfferTrigger use cases. get then resolves each Provider and passes the results to
 * newInstance, which calls the view model constructor with them in the same order.
 */
package nl.galsato.contractinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.contract_extension.trigger.ui.use_case.GetContractOfferTrigger;
import nl.galsato.contractinfo.use_case.GetContractDescription;
import nl.galsato.shared.data.use_case.GetActiveAddress;
import nl.galsato.shared.data.use_case.GetCurrentUser;

public final class ContractInfoViewModel_Factory implements Factory<ContractInfoViewModel> {
  private final Provider<GetCurrentUser> getCurrentUserProvider;

  private final Provider<GetActiveAddress> getActiveAddressProvider;

  private final Provider<GetContractDescription> getContractDescriptionProvider;

  private final Provider<GetContractOfferTrigger> getContractOfferTriggerProvider;

  public ContractInfoViewModel_Factory(Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<GetActiveAddress> getActiveAddressProvider,
      Provider<GetContractDescription> getContractDescriptionProvider,
      Provider<GetContractOfferTrigger> getContractOfferTriggerProvider) {
    this.getCurrentUserProvider = getCurrentUserProvider;
    this.getActiveAddressProvider = getActiveAddressProvider;
    this.getContractDescriptionProvider = getContractDescriptionProvider;
    this.getContractOfferTriggerProvider = getContractOfferTriggerProvider;
  }

  @Override
  public ContractInfoViewModel get() {
    // The Providers are resolved on every call, so each get builds a new view model. Whether the
    // use cases themselves are shared between view models is left to how each Provider is scoped.
    return newInstance(getCurrentUserProvider.get(), getActiveAddressProvider.get(), getContractDescriptionProvider.get(), getContractOfferTriggerProvider.get());
  }

  /**
   * Static counterpart to the constructor, so a component can wire the factory without calling the
   * constructor itself. All four Provider types differ, so passing them in the wrong order fails
   * to compile rather than silently miswiring the view model.
   */
  public static ContractInfoViewModel_Factory create(
      Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<GetActiveAddress> getActiveAddressProvider,
      Provider<GetContractDescription> getContractDescriptionProvider,
      Provider<GetContractOfferTrigger> getContractOfferTriggerProvider) {
    return new ContractInfoViewModel_Factory(getCurrentUserProvider, getActiveAddressProvider, getContractDescriptionProvider, getContractOfferTriggerProvider);
  }

  /**
   * Builds a view model from use cases that are already resolved. get uses it, and callers that
   * hold instances rather than Providers can call it directly.
   */
  public static ContractInfoViewModel newInstance(GetCurrentUser getCurrentUser,
      GetActiveAddress getActiveAddress, GetContractDescription getContractDescription,
      GetContractOfferTrigger getContractOfferTrigger) {
    return new ContractInfoViewModel(getCurrentUser, getActiveAddress, getContractDescription, getContractOfferTrigger);
  }
}
