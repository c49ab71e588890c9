/*
 * Supplies GetRecaptchaTokenForTest instances to Dagger, each built from the Context that the held
 * provider returns at get() time. Nothing is cached, so every call constructs a new instance.
 */
package nl.galsato.login_domain.use_case.account.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecaptchaTokenForTest_Factory implements Factory<GetRecaptchaTokenForTest> {
  private final Provider<Context> contextProvider;

  public GetRecaptchaTokenForTest_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetRecaptchaTokenForTest get() {
    // The Context is looked up again on each call.
    return newInstance(contextProvider.get());
  }

  public static GetRecaptchaTokenForTest_Factory create(
      Provider<Context> contextProvider) {
    return new GetRecaptchaTokenForTest_Factory(contextProvider);
  }

  /**
   * Lets callers construct the object directly from a Context they already hold.
   */
  public static GetRecaptchaTokenForTest newInstance(Context context) {
    return new GetRecaptchaTokenForTest(context);
  }
}
