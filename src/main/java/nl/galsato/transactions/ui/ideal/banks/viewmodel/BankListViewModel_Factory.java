/*
 * Builds BankListViewModel from five use-case providers. The constructor and static create only
 * store the providers, and nothing is resolved until get runs. get asks each provider for an
 * instance in turn and passes them to newInstance, which is the one place that calls the view
 * model's constructor. The providers are queried on every get, so each call returns a new view
 * model, and its dependencies follow the providers' own scoping.
 */
package nl.galsato.transactions.ui.ideal.banks.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.transactions.domain.use_case.GetIDealBanks;
import nl.galsato.transactions.domain.use_case.GetLastChosenBankId;
import nl.galsato.transactions.domain.use_case.SetLastChosenBankId;
import nl.galsato.transactions.domain.use_case.StartIDealPayment;
import nl.galsato.transactions.domain.use_case.UpdateIDealBanks;

public final class BankListViewModel_Factory implements Factory<BankListViewModel> {
  private final Provider<GetIDealBanks> getBanksProvider;

  private final Provider<UpdateIDealBanks> updateBanksProvider;

  private final Provider<GetLastChosenBankId> getLastChosenBankIdProvider;

  private final Provider<SetLastChosenBankId> setLastChosenBankIdProvider;

  /**
   * Supplies StartIDealPayment, which fills the constructor's fifth argument, named
   * getIDealPaymentDetails there.
   */
  private final Provider<StartIDealPayment> getIDealPaymentDetailsProvider;

  public BankListViewModel_Factory(Provider<GetIDealBanks> getBanksProvider,
      Provider<UpdateIDealBanks> updateBanksProvider,
      Provider<GetLastChosenBankId> getLastChosenBankIdProvider,
      Provider<SetLastChosenBankId> setLastChosenBankIdProvider,
      Provider<StartIDealPayment> getIDealPaymentDetailsProvider) {
    this.getBanksProvider = getBanksProvider;
    this.updateBanksProvider = updateBanksProvider;
    this.getLastChosenBankIdProvider = getLastChosenBankIdProvider;
    this.setLastChosenBankIdProvider = setLastChosenBankIdProvider;
    this.getIDealPaymentDetailsProvider = getIDealPaymentDetailsProvider;
  }

  @Override
  public BankListViewModel get() {
    // The order must match the constructor. All five types differ, so an argument in the wrong
    // slot fails to compile rather than wiring the wrong use case.
    return newInstance(getBanksProvider.get(), updateBanksProvider.get(), getLastChosenBankIdProvider.get(), setLastChosenBankIdProvider.get(), getIDealPaymentDetailsProvider.get());
  }

  public static BankListViewModel_Factory create(Provider<GetIDealBanks> getBanksProvider,
      Provider<UpdateIDealBanks> updateBanksProvider,
      Provider<GetLastChosenBankId> getLastChosenBankIdProvider,
      Provider<SetLastChosenBankId> setLastChosenBankIdProvider,
      Provider<StartIDealPayment> getIDealPaymentDetailsProvider) {
    return new BankListViewModel_Factory(getBanksProvider, updateBanksProvider, getLastChosenBankIdProvider, setLastChosenBankIdProvider, getIDealPaymentDetailsProvider);
  }

  /**
   * This is static, so callers that already hold the five instances can build the view model
   * without providers.
   */
  public static BankListViewModel newInstance(GetIDealBanks getBanks,
      UpdateIDealBanks updateBanks, GetLastChosenBankId getLastChosenBankId,
      SetLastChosenBankId setLastChosenBankId, StartIDealPayment getIDealPaymentDetails) {
    return new BankListViewModel(getBanks, updateBanks, getLastChosenBankId, setLastChosenBankId, getIDealPaymentDetails);
  }
}
