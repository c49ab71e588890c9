/*
 * Adapts DoProspectLogin_Factory to the DoProspectLogin.Factory interface by forwarding
 * create(email) to the delegate's get(email).
 */
package nl.galsato.login_domain.use_case.account.impl;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DoProspectLogin_Factory_Impl implements DoProspectLogin.Factory {
  private final DoProspectLogin_Factory delegateFactory;

  DoProspectLogin_Factory_Impl(DoProspectLogin_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DoProspectLogin create(String email) {
    return delegateFactory.get(email);
  }

  /**
   * The Provider returned here always yields the one adapter created in this call, wrapped by
   * InstanceFactory.
   */
  public static Provider<DoProspectLogin.Factory> create(DoProspectLogin_Factory delegateFactory) {
    return InstanceFactory.create(new DoProspectLogin_Factory_Impl(delegateFactory));
  }
}
