/*
 * Builds SearchAddressUsingPro6PP instances around a Pro6PPAPI taken from a provider, either on
 * each get call or directly through newInstance.
 */
package nl.galsato.shared.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.network.Pro6PPAPI;

public final class SearchAddressUsingPro6PP_Factory implements Factory<SearchAddressUsingPro6PP> {
  private final Provider<Pro6PPAPI> pro6PPAPIProvider;

  public SearchAddressUsingPro6PP_Factory(Provider<Pro6PPAPI> pro6PPAPIProvider) {
    this.pro6PPAPIProvider = pro6PPAPIProvider;
  }

  @Override
  public SearchAddressUsingPro6PP get() {
    // The API is fetched from the provider on every call, so whether instances share one client is
    // up to that provider's scope.
    return newInstance(pro6PPAPIProvider.get());
  }

  public static SearchAddressUsingPro6PP_Factory create(Provider<Pro6PPAPI> pro6PPAPIProvider) {
    return new SearchAddressUsingPro6PP_Factory(pro6PPAPIProvider);
  }

  public static SearchAddressUsingPro6PP newInstance(Pro6PPAPI pro6PPAPI) {
    return new SearchAddressUsingPro6PP(pro6PPAPI);
  }
}
