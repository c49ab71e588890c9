/*
 * Builds a CurrentContractViewModel for Dagger from three providers: one fetches the current
 * contract, one updates contract information and one lists energy suppliers. The constructor only
 * stores them. Each get call resolves every provider once and hands the values to newInstance in
 * constructor order.
 */
package nl.galsato.login_presentation.prospect.current_contract;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.use_case.prospect.GetCurrentContract;
import nl.galsato.login_domain.use_case.prospect.GetEnergySupplierList;
import nl.galsato.login_domain.use_case.prospect.UpdateContractInformation;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CurrentContractViewModel_Factory implements Factory<CurrentContractViewModel> {
  private final Provider<GetCurrentContract> getCurrentContractProvider;

  private final Provider<UpdateContractInformation> updateContractInformationProvider;

  private final Provider<GetEnergySupplierList> getEnergySupplierListProvider;

  // The argument order matches the view model's constructor; all three types differ, so a swap
  // would not compile.
  public CurrentContractViewModel_Factory(
      Provider<GetCurrentContract> getCurrentContractProvider,
      Provider<UpdateContractInformation> updateContractInformationProvider,
      Provider<GetEnergySupplierList> getEnergySupplierListProvider) {
    this.getCurrentContractProvider = getCurrentContractProvider;
    this.updateContractInformationProvider = updateContractInformationProvider;
    this.getEnergySupplierListProvider = getEnergySupplierListProvider;
  }

  @Override
  public CurrentContractViewModel get() {
    // Nothing is cached: each call resolves the providers again and returns a new view model.
    return newInstance(getCurrentContractProvider.get(), updateContractInformationProvider.get(), getEnergySupplierListProvider.get());
  }

  // Does the same as the constructor and returns a new factory on each call.
  public static CurrentContractViewModel_Factory create(
      Provider<GetCurrentContract> getCurrentContractProvider,
      Provider<UpdateContractInformation> updateContractInformationProvider,
      Provider<GetEnergySupplierList> getEnergySupplierListProvider) {
    return new CurrentContractViewModel_Factory(getCurrentContractProvider, updateContractInformationProvider, getEnergySupplierListProvider);
  }

  // Builds the view model directly from ready dependencies, bypassing the providers.
  public static CurrentContractViewModel newInstance(GetCurrentContract getCurrentContract,
      UpdateContractInformation updateContractInformation,
      GetEnergySupplierList getEnergySupplierList) {
    return new CurrentContractViewModel(getCurrentContract, updateContractInformation, getEnergySupplierList);
  }
}
