/*
 * Builds CurrentContractDetailsMissingViewModel instances for Dagger. The factory keeps a provider
 * of GetCurrentContract, and each get() pulls the use case from it and hands it to newInstance,
 * which calls the view model's constructor. create wraps a provider, and newInstance serves
 * callers that already hold the use case.
 */
package nl.galsato.login_presentation.prospect.current_contract.card;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.use_case.prospect.GetCurrentContract;

public final class CurrentContractDetailsMissingViewModel_Factory implements Factory<CurrentContractDetailsMissingViewModel> {
  private final Provider<GetCurrentContract> getCurrentContractProvider;

  public CurrentContractDetailsMissingViewModel_Factory(
      Provider<GetCurrentContract> getCurrentContractProvider) {
    this.getCurrentContractProvider = getCurrentContractProvider;
  }

  @Override
  public CurrentContractDetailsMissingViewModel get() {
    // The provider is asked again on every call, so whether view models share one use case depends
    // on how that provider is scoped.
    return newInstance(getCurrentContractProvider.get());
  }

  public static CurrentContractDetailsMissingViewModel_Factory create(
      Provider<GetCurrentContract> getCurrentContractProvider) {
    return new CurrentContractDetailsMissingViewModel_Factory(getCurrentContractProvider);
  }

  public static CurrentContractDetailsMissingViewModel newInstance(
      GetCurrentContract getCurrentContract) {
    return new CurrentContractDetailsMissingViewModel(getCurrentContract);
  }
}
