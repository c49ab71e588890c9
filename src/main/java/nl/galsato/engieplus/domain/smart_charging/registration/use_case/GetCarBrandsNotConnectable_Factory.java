/*
 * Supplies GetCarBrandsNotConnectable objects backed by a SmartChargingRepo, which get() fetches
 * from repoProvider on every call before building the use case through newInstance.
 */
package nl.galsato.engieplus.domain.smart_charging.registration.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.SmartChargingRepo;

public final class GetCarBrandsNotConnectable_Factory implements Factory<GetCarBrandsNotConnectable> {
  private final Provider<SmartChargingRepo> repoProvider;

  public GetCarBrandsNotConnectable_Factory(Provider<SmartChargingRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetCarBrandsNotConnectable get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Same as the public constructor: it only wraps the provider, and the SmartChargingRepo lookup
   * waits until get() runs.
   */
  public static GetCarBrandsNotConnectable_Factory create(
      Provider<SmartChargingRepo> repoProvider) {
    return new GetCarBrandsNotConnectable_Factory(repoProvider);
  }

  public static GetCarBrandsNotConnectable newInstance(SmartChargingRepo repo) {
    return new GetCarBrandsNotConnectable(repo);
  }
}
