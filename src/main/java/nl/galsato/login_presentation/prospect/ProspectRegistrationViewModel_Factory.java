/*
 * Builds a ProspectRegistrationViewModel for Dagger from five providers: address search, password
 * validation, prospect account creation, local account creation and customer data lookup. The
 * constructor stores the providers. Each get call asks every provider for a value and passes the
 * values to newInstance in the view model's constructor order.
 */
package nl.galsato.login_presentation.prospect;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.use_case.account.CreateLocalAccount;
import nl.galsato.login_domain.use_case.account.CreateProspectAccount;
import nl.galsato.login_domain.use_case.account.GetCustomerData;
import nl.galsato.login_domain.use_case.address.SearchAddress;
import nl.galsato.login_domain.use_case.validation.ValidatePassword;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProspectRegistrationViewModel_Factory implements Factory<ProspectRegistrationViewModel> {
  private final Provider<SearchAddress> searchAddressProvider;

  private final Provider<ValidatePassword> validatePasswordProvider;

  private final Provider<CreateProspectAccount> createProspectAccountProvider;

  private final Provider<CreateLocalAccount> createLocalAccountProvider;

  private final Provider<GetCustomerData> getCustomerDataProvider;

  // Takes the providers in the view model's constructor order. All five types differ, so a mix-up
  // fails to compile instead of miswiring a dependency.
  public ProspectRegistrationViewModel_Factory(
      Provider<SearchAddress> searchAddressProvider,
      Provider<ValidatePassword> validatePasswordProvider,
      Provider<CreateProspectAccount> createProspectAccountProvider,
      Provider<CreateLocalAccount> createLocalAccountProvider,
      Provider<GetCustomerData> getCustomerDataProvider) {
    this.searchAddressProvider = searchAddressProvider;
    this.validatePasswordProvider = validatePasswordProvider;
    this.createProspectAccountProvider = createProspectAccountProvider;
    this.createLocalAccountProvider = createLocalAccountProvider;
    this.getCustomerDataProvider = getCustomerDataProvider;
  }

  @Override
  public ProspectRegistrationViewModel get() {
    // Each call builds a separate view model; repeated get calls ask the providers again instead
    // of reusing earlier values.
    return newInstance(searchAddressProvider.get(), validatePasswordProvider.get(), createProspectAccountProvider.get(), createLocalAccountProvider.get(), getCustomerDataProvider.get());
  }

  // Does the same as the constructor and returns a new factory on each call.
  public static ProspectRegistrationViewModel_Factory create(
      Provider<SearchAddress> searchAddressProvider,
      Provider<ValidatePassword> validatePasswordProvider,
      Provider<CreateProspectAccount> createProspectAccountProvider,
      Provider<CreateLocalAccount> createLocalAccountProvider,
      Provider<GetCustomerData> getCustomerDataProvider) {
    return new ProspectRegistrationViewModel_Factory(searchAddressProvider, validatePasswordProvider, createProspectAccountProvider, createLocalAccountProvider, getCustomerDataProvider);
  }

  // Direct construction path for callers that already hold all five dependencies, skipping the
  // providers entirely.
  public static ProspectRegistrationViewModel newInstance(SearchAddress searchAddress,
      ValidatePassword validatePassword, CreateProspectAccount createProspectAccount,
      CreateLocalAccount createLocalAccount, GetCustomerData getCustomerData) {
    return new ProspectRegistrationViewModel(searchAddress, validatePassword, createProspectAccount, createLocalAccount, getCustomerData);
  }
}
