/*
 * Adapts AccountAuthenticatedRetrofit_Factory to the AccountAuthenticatedRetrofit.Factory
 * interface. Unlike the other adapters, that interface's method is build(Account), which forwards
 * to the delegate's get.
 */
package nl.galsato.shared.network.retrofit;

import android.accounts.Account;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AccountAuthenticatedRetrofit_Factory_Impl implements AccountAuthenticatedRetrofit.Factory {
  private final AccountAuthenticatedRetrofit_Factory delegateFactory;

  AccountAuthenticatedRetrofit_Factory_Impl(
      AccountAuthenticatedRetrofit_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountAuthenticatedRetrofit build(Account account) {
    return delegateFactory.get(account);
  }

  public static Provider<AccountAuthenticatedRetrofit.Factory> create(
      AccountAuthenticatedRetrofit_Factory delegateFactory) {
    // InstanceFactory wraps this one adapter, so every get on the Provider returns the same
    // Factory object.
    return InstanceFactory.create(new AccountAuthenticatedRetrofit_Factory_Impl(delegateFactory));
  }
}
