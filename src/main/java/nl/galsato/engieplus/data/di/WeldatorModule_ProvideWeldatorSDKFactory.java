/*
 * Factory for the SDK binding. It resolves the authentication object and passes it to the module,
 * which configures the SDK; a null result throws NullPointerException.
 */
package nl.galsato.engieplus.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.weldator.sdk.WeldatorSDK;
import nl.galsato.engieplus.data.authentication.WeldatorAuthentication;

public final class WeldatorModule_ProvideWeldatorSDKFactory implements Factory<WeldatorSDK> {
  private final Provider<WeldatorAuthentication> authenticationProvider;
  public WeldatorModule_ProvideWeldatorSDKFactory(Provider<WeldatorAuthentication> authenticationProvider) {
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public WeldatorSDK get() {
    // Each get() calls configure again; the singleton scope is what limits it to once.
    return provideWeldatorSDK(authenticationProvider.get());
  }

  public static WeldatorModule_ProvideWeldatorSDKFactory create(Provider<WeldatorAuthentication> authenticationProvider) {
    return new WeldatorModule_ProvideWeldatorSDKFactory(authenticationProvider);
  }

  public static WeldatorSDK provideWeldatorSDK(WeldatorAuthentication authentication) {
    return Preconditions.checkNotNullFromProvides(WeldatorModule.INSTANCE.provideWeldatorSDK(authentication));
  }
}
