/*
 * Builds an AccountAuthenticator for an Account the caller passes in. The class holds no state, so
 * get and newInstance construct a new authenticator on every call.
 */
package nl.galsato.shared.network;

import android.accounts.Account;

public final class AccountAuthenticator_Factory {
  public AccountAuthenticator_Factory() {
  }

  public AccountAuthenticator get(Account account) {
    return newInstance(account);
  }

  public static AccountAuthenticator_Factory create() {
    return new AccountAuthenticator_Factory();
  }

  public static AccountAuthenticator newInstance(Account account) {
    return new AccountAuthenticator(account);
  }
}
