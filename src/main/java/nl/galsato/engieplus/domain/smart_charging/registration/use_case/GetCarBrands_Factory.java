/*
 * Produces GetCarBrands instances from a SmartChargingRepo obtained from repoProvider at get()
 * time and passed to the constructor through newInstance.
 */
package nl.galsato.engieplus.domain.smart_charging.registration.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.SmartChargingRepo;

public final class GetCarBrands_Factory implements Factory<GetCarBrands> {
  private final Provider<SmartChargingRepo> repoProvider;

  public GetCarBrands_Factory(Provider<SmartChargingRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetCarBrands get() {
    return newInstance(repoProvider.get());
  }

  public static GetCarBrands_Factory create(Provider<SmartChargingRepo> repoProvider) {
    return new GetCarBrands_Factory(repoProvider);
  }

  /**
   * Shared construction step, used by get() and by any caller that already holds a
   * SmartChargingRepo.
   */
  public static GetCarBrands newInstance(SmartChargingRepo repo) {
    return new GetCarBrands(repo);
  }
}
