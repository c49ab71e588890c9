/*
 * Adapts MGWAuthenticatedPasswordAPI_Factory to the MGWAuthenticatedPasswordAPI.Factory interface
 * by forwarding create(account) to the delegate's get(account).
 */
package nl.galsato.login_data.network;

import android.accounts.Account;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MGWAuthenticatedPasswordAPI_Factory_Impl implements MGWAuthenticatedPasswordAPI.Factory {
  private final MGWAuthenticatedPasswordAPI_Factory delegateFactory;

  MGWAuthenticatedPasswordAPI_Factory_Impl(MGWAuthenticatedPasswordAPI_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MGWAuthenticatedPasswordAPI create(Account account) {
    return delegateFactory.get(account);
  }

  /**
   * Returns a Provider that hands out this same adapter object on every get, since InstanceFactory
   * wraps a single instance.
   */
  public static Provider<MGWAuthenticatedPasswordAPI.Factory> create(
      MGWAuthenticatedPasswordAPI_Factory delegateFactory) {
    return InstanceFactory.create(new MGWAuthenticatedPasswordAPI_Factory_Impl(delegateFactory));
  }
}
