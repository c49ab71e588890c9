/*
 * Adapts DoCustomerLogin_Factory to the DoCustomerLogin.Factory interface by forwarding
 * create(email) to the delegate's get(email).
 */
package nl.galsato.login_domain.use_case.account.impl;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DoCustomerLogin_Factory_Impl implements DoCustomerLogin.Factory {
  private final DoCustomerLogin_Factory delegateFactory;

  DoCustomerLogin_Factory_Impl(DoCustomerLogin_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DoCustomerLogin create(String email) {
    return delegateFactory.get(email);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so every get() on the returned Provider hands
   * back that same object.
   */
  public static Provider<DoCustomerLogin.Factory> create(DoCustomerLogin_Factory delegateFactory) {
    return InstanceFactory.create(new DoCustomerLogin_Factory_Impl(delegateFactory));
  }
}
