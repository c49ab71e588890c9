/*
 * Builds DecodePasswordImpl objects for Dagger from a KeyStore, two Cipher instances, two key
 * alias strings and a DispatcherProvider. Every get() resolves all six providers again and passes
 * them positionally to the DecodePasswordImpl constructor. The fields are told apart only by their
 * suffixes, API1 and API23, so the order of arguments is what keeps each cipher and alias in its
 * proper slot.
 */
package nl.galsato.login_domain.use_case.account.impl;

import dagger.internal.Factory;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.inject.Provider;

import nl.galsato.shared.DispatcherProvider;

public final class DecodePasswordImpl_Factory implements Factory<DecodePasswordImpl> {
  private final Provider<KeyStore> keyStoreProvider;

  /**
   * There are two Provider<Cipher> fields of the same type. Swapping them still compiles, so their
   * order in the constructor and in create must match the bindings they come from.
   */
  private final Provider<Cipher> cipherAPI1Provider;

  private final Provider<Cipher> cipherAPI23Provider;

  /**
   * The two alias fields are both Provider<String>, so a mix-up between them is not caught at
   * compile time.
   */
  private final Provider<String> keyAliasAPI1Provider;

  private final Provider<String> keyAliasAPI23Provider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public DecodePasswordImpl_Factory(Provider<KeyStore> keyStoreProvider,
      Provider<Cipher> cipherAPI1Provider, Provider<Cipher> cipherAPI23Provider,
      Provider<String> keyAliasAPI1Provider, Provider<String> keyAliasAPI23Provider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.keyStoreProvider = keyStoreProvider;
    this.cipherAPI1Provider = cipherAPI1Provider;
    this.cipherAPI23Provider = cipherAPI23Provider;
    this.keyAliasAPI1Provider = keyAliasAPI1Provider;
    this.keyAliasAPI23Provider = keyAliasAPI23Provider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DecodePasswordImpl get() {
    // Arguments are resolved left to right, KeyStore first and dispatcher last. Any provider that
    // throws prevents the later ones from being asked.
    return newInstance(keyStoreProvider.get(), cipherAPI1Provider.get(), cipherAPI23Provider.get(), keyAliasAPI1Provider.get(), keyAliasAPI23Provider.get(), dispatcherProvider.get());
  }

  public static DecodePasswordImpl_Factory create(Provider<KeyStore> keyStoreProvider,
      Provider<Cipher> cipherAPI1Provider, Provider<Cipher> cipherAPI23Provider,
      Provider<String> keyAliasAPI1Provider, Provider<String> keyAliasAPI23Provider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DecodePasswordImpl_Factory(keyStoreProvider, cipherAPI1Provider, cipherAPI23Provider, keyAliasAPI1Provider, keyAliasAPI23Provider, dispatcherProvider);
  }

  /**
   * Positional order here must match DecodePasswordImpl's constructor: cipherAPI1 before
   * cipherAPI23, and keyAliasAPI1 before keyAliasAPI23.
   */
  public static DecodePasswordImpl newInstance(KeyStore keyStore, Cipher cipherAPI1,
      Cipher cipherAPI23, String keyAliasAPI1, String keyAliasAPI23,
      DispatcherProvider dispatcherProvider) {
    return new DecodePasswordImpl(keyStore, cipherAPI1, cipherAPI23, keyAliasAPI1, keyAliasAPI23, dispatcherProvider);
  }
}
