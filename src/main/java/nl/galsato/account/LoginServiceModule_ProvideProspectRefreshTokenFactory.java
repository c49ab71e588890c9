/*
 * Supplies a RefreshTokens for prospects by handing the current Authentication from its provider
 * to LoginServiceModule.INSTANCE.provideProspectRefreshToken on every get call, mirroring the
 * customer factory.
 */
package nl.galsato.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.account.use_case.RefreshTokens;
import nl.galsato.login_data.network.Authentication;

public final class LoginServiceModule_ProvideProspectRefreshTokenFactory implements Factory<RefreshTokens> {
  private final Provider<Authentication> apiProvider;

  public LoginServiceModule_ProvideProspectRefreshTokenFactory(
      Provider<Authentication> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RefreshTokens get() {
    return provideProspectRefreshToken(apiProvider.get());
  }

  public static LoginServiceModule_ProvideProspectRefreshTokenFactory create(
      Provider<Authentication> apiProvider) {
    return new LoginServiceModule_ProvideProspectRefreshTokenFactory(apiProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a
   * RefreshTokens obtained through get is never null.
   */
  public static RefreshTokens provideProspectRefreshToken(Authentication api) {
    return Preconditions.checkNotNullFromProvides(LoginServiceModule.INSTANCE.provideProspectRefreshToken(api));
  }
}
