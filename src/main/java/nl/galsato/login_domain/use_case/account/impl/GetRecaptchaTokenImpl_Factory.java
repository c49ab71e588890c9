/*
 * Builds GetRecaptchaTokenImpl objects for Dagger from the Application and a FirebaseAnalytics
 * instance. Both come from held providers that are asked again on every get(), so each call
 * returns a fresh GetRecaptchaTokenImpl.
 */
package nl.galsato.login_domain.use_case.account.impl;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecaptchaTokenImpl_Factory implements Factory<GetRecaptchaTokenImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public GetRecaptchaTokenImpl_Factory(Provider<Application> applicationProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GetRecaptchaTokenImpl get() {
    // The Application is resolved before analytics; if its provider throws, the analytics provider
    // is never called.
    return newInstance(applicationProvider.get(), analyticsProvider.get());
  }

  public static GetRecaptchaTokenImpl_Factory create(Provider<Application> applicationProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new GetRecaptchaTokenImpl_Factory(applicationProvider, analyticsProvider);
  }

  /**
   * This takes plain values, letting callers holding both objects build the use case directly
   * without providers.
   */
  public static GetRecaptchaTokenImpl newInstance(Application application,
      FirebaseAnalytics analytics) {
    return new GetRecaptchaTokenImpl(application, analytics);
  }
}
