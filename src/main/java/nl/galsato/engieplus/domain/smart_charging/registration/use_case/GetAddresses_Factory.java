/*
 * Creates GetAddresses use cases over an AddressRepository; the repository comes from repoProvider
 * each time get() runs and is handed to the constructor through newInstance.
 */
package nl.galsato.engieplus.domain.smart_charging.registration.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.AddressRepository;

public final class GetAddresses_Factory implements Factory<GetAddresses> {
  private final Provider<AddressRepository> repoProvider;

  public GetAddresses_Factory(Provider<AddressRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetAddresses get() {
    // Each call yields a new GetAddresses, even if the provider returns the same repository.
    return newInstance(repoProvider.get());
  }

  public static GetAddresses_Factory create(Provider<AddressRepository> repoProvider) {
    return new GetAddresses_Factory(repoProvider);
  }

  public static GetAddresses newInstance(AddressRepository repo) {
    return new GetAddresses(repo);
  }
}
