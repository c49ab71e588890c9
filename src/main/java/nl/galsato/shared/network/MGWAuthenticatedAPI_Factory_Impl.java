/*
 * Exposes MGWAuthenticatedAPI_Factory through the MGWAuthenticatedAPI.Factory interface:
 * create(Account) forwards to the delegate's get, which builds a new API object per call.
 */
package nl.galsato.shared.network;

import android.accounts.Account;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MGWAuthenticatedAPI_Factory_Impl implements MGWAuthenticatedAPI.Factory {
  private final MGWAuthenticatedAPI_Factory delegateFactory;

  MGWAuthenticatedAPI_Factory_Impl(MGWAuthenticatedAPI_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MGWAuthenticatedAPI create(Account account) {
    return delegateFactory.get(account);
  }

  public static Provider<MGWAuthenticatedAPI.Factory> create(
      MGWAuthenticatedAPI_Factory delegateFactory) {
    // InstanceFactory holds this one adapter, so every get on the returned Provider hands out the
    // same Factory object.
    return InstanceFactory.create(new MGWAuthenticatedAPI_Factory_Impl(delegateFactory));
  }
}
