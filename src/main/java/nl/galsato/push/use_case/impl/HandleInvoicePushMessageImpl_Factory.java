/*
 * Builds HandleInvoicePushMessageImpl from a Context provider. get resolves the provider on each
 * call and passes the Context to newInstance, which just invokes the constructor.
 */
package nl.galsato.push.use_case.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandleInvoicePushMessageImpl_Factory implements Factory<HandleInvoicePushMessageImpl> {
  private final Provider<Context> contextProvider;

  public HandleInvoicePushMessageImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HandleInvoicePushMessageImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Static wiring entry point that stores the provider without resolving it.
   */
  public static HandleInvoicePushMessageImpl_Factory create(Provider<Context> contextProvider) {
    return new HandleInvoicePushMessageImpl_Factory(contextProvider);
  }

  public static HandleInvoicePushMessageImpl newInstance(Context context) {
    return new HandleInvoicePushMessageImpl(context);
  }
}
