/*
 * Fills the nine dependency fields of an existing AccountService from Dagger providers. The
 * constructor or the static create method captures one Provider per field. injectMembers then
 * pulls a value from each provider in a fixed order and hands it to the matching static inject
 * method, which writes straight into the package-visible field. The static inject methods can also
 * be called on their own to set a single field. Two pairs share a type, CheckCredentials and
 * RefreshTokens, and are told apart only by the Customer and Prospect qualifiers and by parameter
 * position.
 */
package nl.galsato.account;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nl.galsato.account.use_case.Logout;
import nl.galsato.account.use_case.RefreshTokens;
import nl.galsato.login_domain.di.Customer;
import nl.galsato.login_domain.di.Prospect;
import nl.galsato.login_domain.use_case.account.CheckCredentials;
import nl.galsato.login_domain.use_case.account.ClearTokens;
import nl.galsato.login_domain.use_case.account.GetAccountPassword;
import nl.galsato.login_domain.use_case.account.GetAccountRefreshToken;
import nl.galsato.login_domain.use_case.account.UpdateAccountCredentials;

public final class AccountService_MembersInjector implements MembersInjector<AccountService> {
  /**
   * Each field holds a provider rather than a value, so a value is obtained only when
   * injectMembers runs. Whether repeated runs get the same object depends on the provider's
   * binding.
   */
  private final Provider<GetAccountPassword> getAccountPasswordProvider;

  /**
   * This field and the next share the CheckCredentials type. The client one is fed from the
   * Customer-qualified binding and the prospect one from the Prospect-qualified binding, so
   * swapping their argument positions would still compile but would cross the two.
   */
  private final Provider<CheckCredentials> checkClientCredentialsProvider;

  private final Provider<CheckCredentials> checkProspectCredentialsProvider;

  private final Provider<GetAccountRefreshToken> getAccountRefreshTokenProvider;

  private final Provider<UpdateAccountCredentials> updateAccountCredentialsProvider;

  private final Provider<Logout> logoutProvider;

  /**
   * This is the second same-type pair, customer first and prospect second, matching the qualifiers
   * on the inject methods below.
   */
  private final Provider<RefreshTokens> customerRefreshTokensProvider;

  private final Provider<RefreshTokens> prospectRefreshTokensProvider;

  private final Provider<ClearTokens> clearTokensProvider;

  public AccountService_MembersInjector(
      Provider<GetAccountPassword> getAccountPasswordProvider,
      Provider<CheckCredentials> checkClientCredentialsProvider,
      Provider<CheckCredentials> checkProspectCredentialsProvider,
      Provider<GetAccountRefreshToken> getAccountRefreshTokenProvider,
      Provider<UpdateAccountCredentials> updateAccountCredentialsProvider,
      Provider<Logout> logoutProvider, Provider<RefreshTokens> customerRefreshTokensProvider,
      Provider<RefreshTokens> prospectRefreshTokensProvider,
      Provider<ClearTokens> clearTokensProvider) {
    this.getAccountPasswordProvider = getAccountPasswordProvider;
    this.checkClientCredentialsProvider = checkClientCredentialsProvider;
    this.checkProspectCredentialsProvider = checkProspectCredentialsProvider;
    this.getAccountRefreshTokenProvider = getAccountRefreshTokenProvider;
    this.updateAccountCredentialsProvider = updateAccountCredentialsProvider;
    this.logoutProvider = logoutProvider;
    this.customerRefreshTokensProvider = customerRefreshTokensProvider;
    this.prospectRefreshTokensProvider = prospectRefreshTokensProvider;
    this.clearTokensProvider = clearTokensProvider;
  }

  /**
   * Works the same as the constructor. The argument order must match it exactly, because nothing
   * checks the two same-typed pairs.
   */
  public static MembersInjector<AccountService> create(
      Provider<GetAccountPassword> getAccountPasswordProvider,
      Provider<CheckCredentials> checkClientCredentialsProvider,
      Provider<CheckCredentials> checkProspectCredentialsProvider,
      Provider<GetAccountRefreshToken> getAccountRefreshTokenProvider,
      Provider<UpdateAccountCredentials> updateAccountCredentialsProvider,
      Provider<Logout> logoutProvider, Provider<RefreshTokens> customerRefreshTokensProvider,
      Provider<RefreshTokens> prospectRefreshTokensProvider,
      Provider<ClearTokens> clearTokensProvider) {
    return new AccountService_MembersInjector(getAccountPasswordProvider, checkClientCredentialsProvider, checkProspectCredentialsProvider, getAccountRefreshTokenProvider, updateAccountCredentialsProvider, logoutProvider, customerRefreshTokensProvider, prospectRefreshTokensProvider, clearTokensProvider);
  }

  /**
   * Each provider's get is called just before its field is written, from top to bottom. With a
   * null instance, the first provider is still queried before the assignment throws
   * NullPointerException, and no field is set.
   */
  @Override
  public void injectMembers(AccountService instance) {
    injectGetAccountPassword(instance, getAccountPasswordProvider.get());
    injectCheckClientCredentials(instance, checkClientCredentialsProvider.get());
    injectCheckProspectCredentials(instance, checkProspectCredentialsProvider.get());
    injectGetAccountRefreshToken(instance, getAccountRefreshTokenProvider.get());
    injectUpdateAccountCredentials(instance, updateAccountCredentialsProvider.get());
    injectLogout(instance, logoutProvider.get());
    injectCustomerRefreshTokens(instance, customerRefreshTokensProvider.get());
    injectProspectRefreshTokens(instance, prospectRefreshTokensProvider.get());
    injectClearTokens(instance, clearTokensProvider.get());
  }

  /**
   * Writes the field directly, so AccountService must keep it non-private. The value is stored as
   * given, null included.
   */
  public static void injectGetAccountPassword(AccountService instance,
      GetAccountPassword getAccountPassword) {
    instance.getAccountPassword = getAccountPassword;
  }

  /**
   * InjectedFieldSignature names the target field, and the Customer qualifier marks which
   * CheckCredentials binding belongs here.
   */
  @InjectedFieldSignature("nl.galsato.account.AccountService.checkClientCredentials")
  @Customer
  public static void injectCheckClientCredentials(AccountService instance,
      CheckCredentials checkClientCredentials) {
    instance.checkClientCredentials = checkClientCredentials;
  }

  /**
   * Prospect counterpart of the method above; only the qualifier and the target field differ.
   */
  @InjectedFieldSignature("nl.galsato.account.AccountService.checkProspectCredentials")
  @Prospect
  public static void injectCheckProspectCredentials(AccountService instance,
      CheckCredentials checkProspectCredentials) {
    instance.checkProspectCredentials = checkProspectCredentials;
  }

  public static void injectGetAccountRefreshToken(AccountService instance,
      GetAccountRefreshToken getAccountRefreshToken) {
    instance.getAccountRefreshToken = getAccountRefreshToken;
  }

  public static void injectUpdateAccountCredentials(AccountService instance,
      UpdateAccountCredentials updateAccountCredentials) {
    instance.updateAccountCredentials = updateAccountCredentials;
  }

  public static void injectLogout(AccountService instance, Logout logout) {
    instance.logout = logout;
  }

  @InjectedFieldSignature("nl.galsato.account.AccountService.customerRefreshTokens")
  @Customer
  public static void injectCustomerRefreshTokens(AccountService instance,
      RefreshTokens customerRefreshTokens) {
    instance.customerRefreshTokens = customerRefreshTokens;
  }

  @InjectedFieldSignature("nl.galsato.account.AccountService.prospectRefreshTokens")
  @Prospect
  public static void injectProspectRefreshTokens(AccountService instance,
      RefreshTokens prospectRefreshTokens) {
    instance.prospectRefreshTokens = prospectRefreshTokens;
  }

  public static void injectClearTokens(AccountService instance, ClearTokens clearTokens) {
    instance.clearTokens = clearTokens;
  }
}
