/*
 * Builds ClientRegistrationViewModel instances from thirteen providers: a Context, a
 * DispatcherProvider and eleven use cases covering username availability, online and local account
 * creation, customer data lookup, initial login and six field validators. The graph calls create
 * once with the providers, which the factory keeps in final fields. Each later get() pulls one
 * value from every provider and hands them to newInstance, which calls the view-model constructor.
 * Callers that already hold the dependencies can call newInstance directly and bypass the
 * providers altogether.
 */
package nl.galsato.login_presentation.client.registration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.use_case.account.CreateLocalAccount;
import nl.galsato.login_domain.use_case.account.GetCustomerData;
import nl.galsato.login_domain.use_case.client.CheckUsernameAvailability;
import nl.galsato.login_domain.use_case.client.CreateOnlineAccount;
import nl.galsato.login_domain.use_case.client.InitialLogin;
import nl.galsato.login_domain.use_case.client.ValidateCustomerId;
import nl.galsato.login_domain.use_case.client.ValidateHouseNumber;
import nl.galsato.login_domain.use_case.client.ValidateUsername;
import nl.galsato.login_domain.use_case.client.ValidateZipCode;
import nl.galsato.login_domain.use_case.validation.ValidateEmailAddress;
import nl.galsato.login_domain.use_case.validation.ValidatePassword;
import nl.galsato.shared.DispatcherProvider;

public final class ClientRegistrationViewModel_Factory implements Factory<ClientRegistrationViewModel> {
  /**
   * Fields hold providers rather than resolved values, so dependencies are obtained only when
   * get() builds a view model, not when the factory is made.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<CheckUsernameAvailability> checkUsernameAvailabilityProvider;

  private final Provider<CreateOnlineAccount> createOnlineAccountProvider;

  private final Provider<GetCustomerData> getCustomerDataProvider;

  private final Provider<CreateLocalAccount> createLocalAccountProvider;

  private final Provider<InitialLogin> initialLoginProvider;

  private final Provider<ValidatePassword> validatePasswordProvider;

  private final Provider<ValidateCustomerId> validateCustomerIdProvider;

  private final Provider<ValidateZipCode> validateZipCodeProvider;

  private final Provider<ValidateHouseNumber> validateHouseNumberProvider;

  private final Provider<ValidateUsername> validateUsernameProvider;

  private final Provider<ValidateEmailAddress> validateEmailAddressProvider;

  /**
   * Only stores the providers; nothing is resolved here, so a provider that cannot produce its
   * value fails later, inside get(), rather than at construction.
   */
  public ClientRegistrationViewModel_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<CheckUsernameAvailability> checkUsernameAvailabilityProvider,
      Provider<CreateOnlineAccount> createOnlineAccountProvider,
      Provider<GetCustomerData> getCustomerDataProvider,
      Provider<CreateLocalAccount> createLocalAccountProvider,
      Provider<InitialLogin> initialLoginProvider,
      Provider<ValidatePassword> validatePasswordProvider,
      Provider<ValidateCustomerId> validateCustomerIdProvider,
      Provider<ValidateZipCode> validateZipCodeProvider,
      Provider<ValidateHouseNumber> validateHouseNumberProvider,
      Provider<ValidateUsername> validateUsernameProvider,
      Provider<ValidateEmailAddress> validateEmailAddressProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.checkUsernameAvailabilityProvider = checkUsernameAvailabilityProvider;
    this.createOnlineAccountProvider = createOnlineAccountProvider;
    this.getCustomerDataProvider = getCustomerDataProvider;
    this.createLocalAccountProvider = createLocalAccountProvider;
    this.initialLoginProvider = initialLoginProvider;
    this.validatePasswordProvider = validatePasswordProvider;
    this.validateCustomerIdProvider = validateCustomerIdProvider;
    this.validateZipCodeProvider = validateZipCodeProvider;
    this.validateHouseNumberProvider = validateHouseNumberProvider;
    this.validateUsernameProvider = validateUsernameProvider;
    this.validateEmailAddressProvider = validateEmailAddressProvider;
  }

  /**
   * Resolves the providers in constructor-parameter order, starting with the Context and ending
   * with the e-mail validator. It then returns a new view model; the factory caches nothing, so
   * two calls yield two distinct view models.
   */
  @Override
  public ClientRegistrationViewModel get() {
    return newInstance(contextProvider.get(), dispatchersProvider.get(), checkUsernameAvailabilityProvider.get(), createOnlineAccountProvider.get(), getCustomerDataProvider.get(), createLocalAccountProvider.get(), initialLoginProvider.get(), validatePasswordProvider.get(), validateCustomerIdProvider.get(), validateZipCodeProvider.get(), validateHouseNumberProvider.get(), validateUsernameProvider.get(), validateEmailAddressProvider.get());
  }

  /**
   * Returns a fresh factory on every call, unlike the key-string factories, which share a single
   * instance.
   */
  public static ClientRegistrationViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<CheckUsernameAvailability> checkUsernameAvailabilityProvider,
      Provider<CreateOnlineAccount> createOnlineAccountProvider,
      Provider<GetCustomerData> getCustomerDataProvider,
      Provider<CreateLocalAccount> createLocalAccountProvider,
      Provider<InitialLogin> initialLoginProvider,
      Provider<ValidatePassword> validatePasswordProvider,
      Provider<ValidateCustomerId> validateCustomerIdProvider,
      Provider<ValidateZipCode> validateZipCodeProvider,
      Provider<ValidateHouseNumber> validateHouseNumberProvider,
      Provider<ValidateUsername> validateUsernameProvider,
      Provider<ValidateEmailAddress> validateEmailAddressProvider) {
    return new ClientRegistrationViewModel_Factory(contextProvider, dispatchersProvider, checkUsernameAvailabilityProvider, createOnlineAccountProvider, getCustomerDataProvider, createLocalAccountProvider, initialLoginProvider, validatePasswordProvider, validateCustomerIdProvider, validateZipCodeProvider, validateHouseNumberProvider, validateUsernameProvider, validateEmailAddressProvider);
  }

  /**
   * Arguments are passed positionally, so the order here must match the
   * ClientRegistrationViewModel constructor's parameter order exactly. Changing the constructor
   * means changing this signature and the call in get() together.
   */
  public static ClientRegistrationViewModel newInstance(Context context,
      DispatcherProvider dispatchers, CheckUsernameAvailability checkUsernameAvailability,
      CreateOnlineAccount createOnlineAccount, GetCustomerData getCustomerData,
      CreateLocalAccount createLocalAccount, InitialLogin initialLogin,
      ValidatePassword validatePassword, ValidateCustomerId validateCustomerId,
      ValidateZipCode validateZipCode, ValidateHouseNumber validateHouseNumber,
      ValidateUsername validateUsername, ValidateEmailAddress validateEmailAddress) {
    // No argument is checked for null here; each value goes straight to the constructor as
    // received.
    return new ClientRegistrationViewModel(context, dispatchers, checkUsernameAvailability, createOnlineAccount, getCustomerData, createLocalAccount, initialLogin, validatePassword, validateCustomerId, validateZipCode, validateHouseNumber, validateUsername, validateEmailAddress);
  }
}
