/*
 * Factory behind the Retrofit binding. It resolves the authorization interceptor and the
 * authenticator from their providers and passes them to the module, which assembles the OkHttp
 * client and the Retrofit instance. Both static methods let code that already has the parts skip
 * this object.
 */
package nl.galsato.engieplus.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.engieplus.data.smart_charging.network.WeldatorAuthenticator;
import nl.galsato.engieplus.data.smart_charging.network.interceptor.WeldatorAuthorizationInterceptor;
import retrofit2.Retrofit;

public final class WeldatorModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<WeldatorAuthorizationInterceptor> interceptorProvider;

  private final Provider<WeldatorAuthenticator> authenticatorProvider;
  public WeldatorModule_ProvideRetrofitFactory(Provider<WeldatorAuthorizationInterceptor> interceptorProvider, Provider<WeldatorAuthenticator> authenticatorProvider) {
    this.interceptorProvider = interceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public Retrofit get() {
    // Each call builds a new Retrofit and OkHttp client; keeping a single one relies on the
    // singleton scope.
    return provideRetrofit(interceptorProvider.get(), authenticatorProvider.get());
  }

  public static WeldatorModule_ProvideRetrofitFactory create(Provider<WeldatorAuthorizationInterceptor> interceptorProvider, Provider<WeldatorAuthenticator> authenticatorProvider) {
    return new WeldatorModule_ProvideRetrofitFactory(interceptorProvider, authenticatorProvider);
  }

  public static Retrofit provideRetrofit(WeldatorAuthorizationInterceptor interceptor, WeldatorAuthenticator authenticator) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(WeldatorModule.INSTANCE.provideRetrofit(interceptor, authenticator));
  }
}
