/*
 * Supplies the profile deeplink URL String to Dagger by calling provideProfileDeeplinkUrl on the
 * DeeplinkProviderModule given at construction. Both get and the static method go through that one
 * call, so the module is asked again on each get.
 */
package nl.galsato.shared.deeplinks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeeplinkProviderModule_ProvideProfileDeeplinkUrlFactory implements Factory<String> {
  private final DeeplinkProviderModule module;

  public DeeplinkProviderModule_ProvideProfileDeeplinkUrlFactory(DeeplinkProviderModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideProfileDeeplinkUrl(module);
  }

  public static DeeplinkProviderModule_ProvideProfileDeeplinkUrlFactory create(
      DeeplinkProviderModule module) {
    return new DeeplinkProviderModule_ProvideProfileDeeplinkUrlFactory(module);
  }

  public static String provideProfileDeeplinkUrl(DeeplinkProviderModule instance) {
    // A null from the module throws NullPointerException here instead of reaching the injected
    // String.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileDeeplinkUrl());
  }
}
