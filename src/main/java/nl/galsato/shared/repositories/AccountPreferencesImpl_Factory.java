/*
 * Builds AccountPreferencesImpl objects from an Android Account supplied at call time. With no
 * injected dependencies it holds no state, and get() and newInstance() produce the same result.
 */
package nl.galsato.shared.repositories;

import android.accounts.Account;

public final class AccountPreferencesImpl_Factory {
  public AccountPreferencesImpl_Factory() {
  }

  public AccountPreferencesImpl get(Account account) {
    return newInstance(account);
  }

  public static AccountPreferencesImpl_Factory create() {
    return new AccountPreferencesImpl_Factory();
  }

  public static AccountPreferencesImpl newInstance(Account account) {
    return new AccountPreferencesImpl(account);
  }
}
