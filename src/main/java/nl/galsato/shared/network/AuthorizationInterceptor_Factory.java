/*
 * Builds an AuthorizationInterceptor for an Account the caller passes in. With no fields, get and
 * newInstance simply construct a new interceptor on every call.
 */
package nl.galsato.shared.network;

import android.accounts.Account;

public final class AuthorizationInterceptor_Factory {
  public AuthorizationInterceptor_Factory() {
  }

  public AuthorizationInterceptor get(Account account) {
    return newInstance(account);
  }

  public static AuthorizationInterceptor_Factory create() {
    return new AuthorizationInterceptor_Factory();
  }

  public static AuthorizationInterceptor newInstance(Account account) {
    return new AuthorizationInterceptor(account);
  }
}
