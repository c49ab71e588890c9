/*
 * Supplies GetGridOwner use cases backed by an AddressRepository that get() pulls from
 * repoProvider on each call and hands to newInstance.
 */
package nl.galsato.engieplus.domain.smart_charging.registration.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.AddressRepository;

public final class GetGridOwner_Factory implements Factory<GetGridOwner> {
  private final Provider<AddressRepository> repoProvider;

  public GetGridOwner_Factory(Provider<AddressRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetGridOwner get() {
    return newInstance(repoProvider.get());
  }

  public static GetGridOwner_Factory create(Provider<AddressRepository> repoProvider) {
    return new GetGridOwner_Factory(repoProvider);
  }

  /**
   * Lets code holding an AddressRepository build GetGridOwner directly, without the provider.
   */
  public static GetGridOwner newInstance(AddressRepository repo) {
    return new GetGridOwner(repo);
  }
}
