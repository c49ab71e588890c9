/*
 * Supplies a RefreshTokens for customers by passing the current Authentication from its provider
 * to LoginServiceModule.INSTANCE.provideCustomerRefreshToken on every get call.
 */
package nl.galsato.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.account.use_case.RefreshTokens;
import nl.galsato.login_data.network.Authentication;

public final class LoginServiceModule_ProvideCustomerRefreshTokenFactory implements Factory<RefreshTokens> {
  private final Provider<Authentication> apiProvider;

  public LoginServiceModule_ProvideCustomerRefreshTokenFactory(
      Provider<Authentication> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RefreshTokens get() {
    return provideCustomerRefreshToken(apiProvider.get());
  }

  public static LoginServiceModule_ProvideCustomerRefreshTokenFactory create(
      Provider<Authentication> apiProvider) {
    return new LoginServiceModule_ProvideCustomerRefreshTokenFactory(apiProvider);
  }

  /**
   * A null result from the module is rejected with a NullPointerException by
   * checkNotNullFromProvides instead of being handed to the injection site.
   */
  public static RefreshTokens provideCustomerRefreshToken(Authentication api) {
    return Preconditions.checkNotNullFromProvides(LoginServiceModule.INSTANCE.provideCustomerRefreshToken(api));
  }
}
