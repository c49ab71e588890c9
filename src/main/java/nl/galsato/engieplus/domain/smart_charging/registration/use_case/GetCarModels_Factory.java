/*
 * Creates GetCarModels over a SmartChargingRepo; get() resolves the repository from repoProvider
 * and newInstance makes the constructor call.
 */
package nl.galsato.engieplus.domain.smart_charging.registration.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.SmartChargingRepo;

public final class GetCarModels_Factory implements Factory<GetCarModels> {
  private final Provider<SmartChargingRepo> repoProvider;

  public GetCarModels_Factory(Provider<SmartChargingRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetCarModels get() {
    // The provider is queried on every call and a new GetCarModels is built each time, so this
    // factory caches no instance.
    return newInstance(repoProvider.get());
  }

  public static GetCarModels_Factory create(Provider<SmartChargingRepo> repoProvider) {
    return new GetCarModels_Factory(repoProvider);
  }

  public static GetCarModels newInstance(SmartChargingRepo repo) {
    return new GetCarModels(repo);
  }
}
