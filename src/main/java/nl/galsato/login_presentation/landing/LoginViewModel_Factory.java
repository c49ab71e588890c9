/*
 * Builds a LoginViewModel for Dagger from six providers. The constructor only stores them. Each
 * get call asks every provider for a value and passes the results to newInstance, which calls the
 * view model's constructor. Two providers share the CheckCredentials type, one for client and one
 * for prospect credentials. They are told apart only by argument position, so that position must
 * match the view model's constructor order.
 */
package nl.galsato.login_presentation.landing;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.use_case.account.CheckCredentials;
import nl.galsato.login_domain.use_case.account.CreateLocalAccount;
import nl.galsato.login_domain.use_case.account.UpdateAccountCredentials;
import nl.galsato.outages_data.repository.IOutageRepository;
import nl.galsato.shared.DispatcherProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  // Has the same type as the prospect check below, so swapping the two here or in create would
  // still compile but would wire each check into the wrong slot.
  private final Provider<CheckCredentials> checkClientCredentialsProvider;

  private final Provider<CheckCredentials> checkProspectCredentialsProvider;

  private final Provider<IOutageRepository> outageRepositoryProvider;

  private final Provider<CreateLocalAccount> storeAccountProvider;

  private final Provider<UpdateAccountCredentials> updateAccountCredentialsProvider;

  public LoginViewModel_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<CheckCredentials> checkClientCredentialsProvider,
      Provider<CheckCredentials> checkProspectCredentialsProvider,
      Provider<IOutageRepository> outageRepositoryProvider,
      Provider<CreateLocalAccount> storeAccountProvider,
      Provider<UpdateAccountCredentials> updateAccountCredentialsProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.checkClientCredentialsProvider = checkClientCredentialsProvider;
    this.checkProspectCredentialsProvider = checkProspectCredentialsProvider;
    this.outageRepositoryProvider = outageRepositoryProvider;
    this.storeAccountProvider = storeAccountProvider;
    this.updateAccountCredentialsProvider = updateAccountCredentialsProvider;
  }

  @Override
  public LoginViewModel get() {
    // Resolves the dependencies in constructor-argument order on every call. Nothing is cached, so
    // each get returns a new LoginViewModel.
    return newInstance(dispatchersProvider.get(), checkClientCredentialsProvider.get(), checkProspectCredentialsProvider.get(), outageRepositoryProvider.get(), storeAccountProvider.get(), updateAccountCredentialsProvider.get());
  }

  // Does the same as calling the constructor and returns a new factory on each call.
  public static LoginViewModel_Factory create(Provider<DispatcherProvider> dispatchersProvider,
      Provider<CheckCredentials> checkClientCredentialsProvider,
      Provider<CheckCredentials> checkProspectCredentialsProvider,
      Provider<IOutageRepository> outageRepositoryProvider,
      Provider<CreateLocalAccount> storeAccountProvider,
      Provider<UpdateAccountCredentials> updateAccountCredentialsProvider) {
    return new LoginViewModel_Factory(dispatchersProvider, checkClientCredentialsProvider, checkProspectCredentialsProvider, outageRepositoryProvider, storeAccountProvider, updateAccountCredentialsProvider);
  }

  // Lets callers that already hold all six dependencies build the view model without going through
  // providers; the argument order mirrors the constructor's.
  public static LoginViewModel newInstance(DispatcherProvider dispatchers,
      CheckCredentials checkClientCredentials, CheckCredentials checkProspectCredentials,
      IOutageRepository outageRepository, CreateLocalAccount storeAccount,
      UpdateAccountCredentials updateAccountCredentials) {
    return new LoginViewModel(dispatchers, checkClientCredentials, checkProspectCredentials, outageRepository, storeAccount, updateAccountCredentials);
  }
}
