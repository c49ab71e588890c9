/*
 * Exposes the key module's class-name string to Dagger as a Factory. get delegates to provide, and
 * create returns one lazily built shared instance.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.create.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateVehicleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateVehicleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, which keeps the key set
   * free of null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateVehicleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateVehicleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateVehicleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
