/*
 * Builds EncodePasswordImpl objects for Dagger from a KeyStore, a Cipher, a key alias string and a
 * DispatcherProvider. Only providers are kept, so each get() resolves all four again and passes
 * them in order to the EncodePasswordImpl constructor, returning a new instance per call.
 */
package nl.galsato.login_domain.use_case.account.impl;

import dagger.internal.Factory;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.inject.Provider;

import nl.galsato.shared.DispatcherProvider;

public final class EncodePasswordImpl_Factory implements Factory<EncodePasswordImpl> {
  private final Provider<KeyStore> keyStoreProvider;

  private final Provider<Cipher> cipherProvider;

  /**
   * The alias arrives as a plain Provider<String>, so the binding that fills it is chosen by the
   * module that wires this factory.
   */
  private final Provider<String> keyAliasProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public EncodePasswordImpl_Factory(Provider<KeyStore> keyStoreProvider,
      Provider<Cipher> cipherProvider, Provider<String> keyAliasProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.keyStoreProvider = keyStoreProvider;
    this.cipherProvider = cipherProvider;
    this.keyAliasProvider = keyAliasProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public EncodePasswordImpl get() {
    // Providers are consulted left to right, and a failure in one stops the rest from running.
    return newInstance(keyStoreProvider.get(), cipherProvider.get(), keyAliasProvider.get(), dispatcherProvider.get());
  }

  public static EncodePasswordImpl_Factory create(Provider<KeyStore> keyStoreProvider,
      Provider<Cipher> cipherProvider, Provider<String> keyAliasProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new EncodePasswordImpl_Factory(keyStoreProvider, cipherProvider, keyAliasProvider, dispatcherProvider);
  }

  /**
   * This takes plain values, letting callers construct the encoder directly with a key store,
   * cipher and alias.
   */
  public static EncodePasswordImpl newInstance(KeyStore keyStore, Cipher cipher, String keyAlias,
      DispatcherProvider dispatcherProvider) {
    return new EncodePasswordImpl(keyStore, cipher, keyAlias, dispatcherProvider);
  }
}
