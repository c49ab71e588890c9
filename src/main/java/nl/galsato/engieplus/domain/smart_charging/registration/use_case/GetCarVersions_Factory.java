/*
 * Builds GetCarVersions for Dagger's graph: the stored Provider yields a SmartChargingRepo inside
 * get(), which newInstance passes to the constructor.
 */
package nl.galsato.engieplus.domain.smart_charging.registration.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.SmartChargingRepo;

public final class GetCarVersions_Factory implements Factory<GetCarVersions> {
  private final Provider<SmartChargingRepo> repoProvider;

  public GetCarVersions_Factory(Provider<SmartChargingRepo> repoProvider) {
    // No validation here; a null provider is only noticed as a NullPointerException when get()
    // first calls it.
    this.repoProvider = repoProvider;
  }

  @Override
  public GetCarVersions get() {
    return newInstance(repoProvider.get());
  }

  public static GetCarVersions_Factory create(Provider<SmartChargingRepo> repoProvider) {
    return new GetCarVersions_Factory(repoProvider);
  }

  public static GetCarVersions newInstance(SmartChargingRepo repo) {
    return new GetCarVersions(repo);
  }
}
