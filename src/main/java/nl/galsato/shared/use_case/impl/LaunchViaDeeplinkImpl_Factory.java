/*
 * Builds LaunchViaDeeplinkImpl instances for injection, taking a Context and an
 * AreThereUnselectedAppLinks from providers. Injection code calls create once with the two
 * providers and then get for each instance, while newInstance builds one directly from values
 * already at hand.
 */
package nl.galsato.shared.use_case.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.use_case.AreThereUnselectedAppLinks;

public final class LaunchViaDeeplinkImpl_Factory implements Factory<LaunchViaDeeplinkImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AreThereUnselectedAppLinks> areThereUnselectedAppLinksProvider;

  public LaunchViaDeeplinkImpl_Factory(Provider<Context> contextProvider,
      Provider<AreThereUnselectedAppLinks> areThereUnselectedAppLinksProvider) {
    this.contextProvider = contextProvider;
    this.areThereUnselectedAppLinksProvider = areThereUnselectedAppLinksProvider;
  }

  @Override
  public LaunchViaDeeplinkImpl get() {
    // Each call asks both providers again, so whether two instances share a Context or checker
    // depends on how those providers are scoped, not on this factory.
    return newInstance(contextProvider.get(), areThereUnselectedAppLinksProvider.get());
  }

  public static LaunchViaDeeplinkImpl_Factory create(Provider<Context> contextProvider,
      Provider<AreThereUnselectedAppLinks> areThereUnselectedAppLinksProvider) {
    return new LaunchViaDeeplinkImpl_Factory(contextProvider, areThereUnselectedAppLinksProvider);
  }

  public static LaunchViaDeeplinkImpl newInstance(Context context,
      AreThereUnselectedAppLinks areThereUnselectedAppLinks) {
    return new LaunchViaDeeplinkImpl(context, areThereUnselectedAppLinks);
  }
}
