/*
 * Exposes the key string from ManageVehicleViewModel_HiltModules.KeyModule as a Factory. A single
 * shared instance is created lazily.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageVehicleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManageVehicleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check cannot fire here, because KeyModule.provide returns a string literal.
    return Preconditions.checkNotNullFromProvides(ManageVehicleViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single instance until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final ManageVehicleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageVehicleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
