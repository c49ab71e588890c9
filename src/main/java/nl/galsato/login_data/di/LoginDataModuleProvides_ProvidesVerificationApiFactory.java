/*
 * Wraps LoginDataModuleProvides.providesVerificationApi as a Dagger Factory for VerificationApi.
 * Each get call reaches the module method through the static providesVerificationApi, which also
 * works with a module held directly.
 */
package nl.galsato.login_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.galsato.login_data.network.VerificationApi;

public final class LoginDataModuleProvides_ProvidesVerificationApiFactory implements Factory<VerificationApi> {
  private final LoginDataModuleProvides module;

  public LoginDataModuleProvides_ProvidesVerificationApiFactory(LoginDataModuleProvides module) {
    this.module = module;
  }

  @Override
  public VerificationApi get() {
    return providesVerificationApi(module);
  }

  public static LoginDataModuleProvides_ProvidesVerificationApiFactory create(
      LoginDataModuleProvides module) {
    return new LoginDataModuleProvides_ProvidesVerificationApiFactory(module);
  }

  /**
   * Rejects a null module result with a NullPointerException through checkNotNullFromProvides.
   */
  public static VerificationApi providesVerificationApi(LoginDataModuleProvides instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesVerificationApi());
  }
}
